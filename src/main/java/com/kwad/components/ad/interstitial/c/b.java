/*
 * Keeps two counters, jy and jz, that share one timestamp gJ in a single JSON string read with
 * y.JB and written with y.Y. J increments jy and K increments jz while gJ and now give the same
 * text under gI. When they differ, the called method sets its own counter to 1, zeroes the other
 * and restamps gJ to now. With nothing stored, only the called method's counter becomes 1. cM and
 * cN return jy and jz under the same match and 0 otherwise, so both counters restart together.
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
public class b extends com.kwad.sdk.core.response.a.a {
   private static SimpleDateFormat gI = new SimpleDateFormat(StringDecryptor2.decrypt(""));
   public int jz = 0;
   /**
    * jy is moved by J and read by cM, and jz is moved by K and read by cN; gJ is when the current
    * count began, with -1 meaning unset.
    */
   public int jy = 0;
   public long gJ = -1L;

   // True when both positive timestamps give the same formatted text.
   private static boolean c(long firstTime, long secondTime) {
      // Non-positive times, such as the unset -1, never match.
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
      String json = y.JB();
      b record = new b();
      if (TextUtils.isEmpty(json)) {
         record.jy = 1;
         record.gJ = System.currentTimeMillis();
         y.Y(context, record.toJson().toString());
      } else {
         try {
            // If the stored string cannot be parsed, the error is logged, the string is left in
            // place and the event is not counted.
            record.parseJson(new JSONObject(json));
            if (c(record.gJ, System.currentTimeMillis())) {
               ++record.jy;
            } else {
               // Zeroing jz keeps K's count from the old period out of the new one; stored jy = 2,
               // jz = 5 with a mismatched gJ becomes jy = 1, jz = 0.
               record.jy = 1;
               record.jz = 0;
               record.gJ = System.currentTimeMillis();
            }

            y.Y(context, record.toJson().toString());
         } catch (Exception e) {
            c.printStackTraceOnly(e);
         }

      }
   }

   public static void K(Context context) {
      String json = y.JB();
      b record = new b();
      if (TextUtils.isEmpty(json)) {
         record.jz = 1;
         record.gJ = System.currentTimeMillis();
         y.Y(context, record.toJson().toString());
      } else {
         try {
            record.parseJson(new JSONObject(json));
            if (c(record.gJ, System.currentTimeMillis())) {
               // Stored jy = 3, jz = 1 with a matching gJ becomes jy = 3, jz = 2.
               ++record.jz;
            } else {
               record.jz = 1;
               record.jy = 0;
               record.gJ = System.currentTimeMillis();
            }

            y.Y(context, record.toJson().toString());
         } catch (Exception e) {
            c.printStackTraceOnly(e);
         }

      }
   }

   public static int cM() {
      String json = y.JB();
      if (TextUtils.isEmpty(json)) {
         return 0;
      } else {
         b record = new b();

         try {
            record.parseJson(new JSONObject(json));
            // Returns 0 once gJ no longer matches now, even though the old jy is still stored.
            return c(record.gJ, System.currentTimeMillis()) ? record.jy : 0;
         } catch (Exception e) {
            c.printStackTraceOnly(e);
            return 0;
         }
      }
   }

   public static int cN() {
      String json = y.JB();
      if (TextUtils.isEmpty(json)) {
         return 0;
      } else {
         b record = new b();

         try {
            record.parseJson(new JSONObject(json));
            return c(record.gJ, System.currentTimeMillis()) ? record.jz : 0;
         } catch (Exception e) {
            c.printStackTraceOnly(e);
            return 0;
         }
      }
   }
}
