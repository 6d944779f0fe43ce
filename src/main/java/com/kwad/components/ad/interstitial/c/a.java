/*
 * Keeps a counter in one JSON string that is read with y.JC and written with y.Z. J records one
 * event. If nothing is stored, or if the stored time gJ and now format differently under gI, J
 * restarts at jx = 1 with gJ set to now; otherwise it increments jx. cM returns the stored jx only
 * while gJ still matches now under gI, and returns 0 otherwise, so a stale count reads as zero
 * before J resets it.
 */
package com.kwad.components.ad.interstitial.c;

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
   /**
    * jx is the event count, and gJ is when the current count began; -1 means unset.
    */
   public int jx = 0;
   public long gJ = -1L;

   // True when both positive timestamps give the same formatted text.
   private static boolean c(long firstTime, long secondTime) {
      // A non-positive time, such as the unset -1, never matches, so J restarts a record parsed
      // without a valid gJ.
      if (firstTime > 0L && secondTime > 0L) {
         try {
            return gI.format(new Date(firstTime)).equals(gI.format(new Date(secondTime)));
         } catch (Exception e) {
            c.printStackTraceOnly(e);
         }

         return false;
      } else {
         return false;
      }
   }

   public static void J(Context context) {
      String json = y.JC();
      a record = new a();
      if (TextUtils.isEmpty(json)) {
         record.jx = 1;
         record.gJ = System.currentTimeMillis();
         y.Z(context, record.toJson().toString());
      } else {
         try {
            // If the stored text is not valid JSON, the exception is logged and nothing is
            // written, so the bad record stays.
            record.parseJson(new JSONObject(json));
            if (c(record.gJ, System.currentTimeMillis())) {
               ++record.jx;
            } else {
               record.jx = 1;
               record.gJ = System.currentTimeMillis();
            }

            y.Z(context, record.toJson().toString());
         } catch (Exception e) {
            c.printStackTraceOnly(e);
         }

      }
   }

   public static int cM() {
      String json = y.JC();
      if (TextUtils.isEmpty(json)) {
         return 0;
      } else {
         a record = new a();

         try {
            record.parseJson(new JSONObject(json));
            // A record saved with jx = 4 whose gJ formats differently from now yields 0, not 4.
            if (!c(record.gJ, System.currentTimeMillis())) {
               return 0;
            }

            return record.jx;
         } catch (Exception e) {
            c.printStackTraceOnly(e);
            return 0;
         }
      }
   }
}
