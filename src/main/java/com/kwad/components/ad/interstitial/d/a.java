/*
 * Keeps a counter jB with its start time jA in one JSON string that is read with y.JG and written
 * with y.ae. L records one event. If nothing is stored, or if jA and now format differently under
 * gI, L restarts at jB = 1 with jA = now; otherwise it increments jB. cO returns jB only while jA
 * still matches now, and 0 otherwise. Errors go to c.printStackTrace.
 */
package com.kwad.components.ad.interstitial.d;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.e.c;
import com.kwad.sdk.utils.y;
import com.evvono.healthy.spring.StringDecryptor2;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class a extends com.kwad.sdk.core.response.a.a {
   private static SimpleDateFormat gI = new SimpleDateFormat(StringDecryptor2.decrypt(""));
   public int jB = 0;
   /**
    * jA is when the current count began; -1 means unset, and c never matches it.
    */
   public long jA = -1L;

   // True when both positive timestamps give the same formatted text.
   private static boolean c(long firstTime, long secondTime) {
      if (firstTime > 0L && secondTime > 0L) {
         try {
            return gI.format(new Date(firstTime)).equals(gI.format(new Date(secondTime)));
         } catch (Exception e) {
            c.printStackTrace(e);
         }

         return false;
      } else {
         return false;
      }
   }

   public static void L(Context context) {
      String json = y.JG();
      a record = new a();
      if (TextUtils.isEmpty(json)) {
         record.jB = 1;
         record.jA = System.currentTimeMillis();
         y.ae(context, record.toJson().toString());
      } else {
         try {
            // If parsing fails, the error is logged and nothing is written, so the stored string
            // stays as it was.
            record.parseJson(new JSONObject(json));
            if (c(record.jA, System.currentTimeMillis())) {
               ++record.jB;
            } else {
               record.jB = 1;
               record.jA = System.currentTimeMillis();
            }

            y.ae(context, record.toJson().toString());
         } catch (Exception e) {
            c.printStackTrace(e);
         }

      }
   }

   public static int cO() {
      String json = y.JG();
      if (TextUtils.isEmpty(json)) {
         return 0;
      } else {
         a record = new a();

         try {
            record.parseJson(new JSONObject(json));
            // jB = 7 stored under a jA that formats differently from now yields 0.
            if (!c(record.jA, System.currentTimeMillis())) {
               return 0;
            }

            return record.jB;
         } catch (Exception e) {
            c.printStackTrace(e);
            return 0;
         }
      }
   }
}
