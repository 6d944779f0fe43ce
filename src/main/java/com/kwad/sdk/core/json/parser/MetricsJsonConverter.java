/*
 * Converts a MetricsInfo to and from a JSONObject, with one int and two long fields, each under a
 * key obtained from StringDecryptor2.decrypt. Both entry points cast the JsonInfo, so any other
 * type fails with ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.metrics.MetricsInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class MetricsJsonConverter implements JsonConverter {

   @Override
   public final void parseJson(JsonInfo info, JSONObject json) {
      parseMetrics((MetricsInfo)info, json);
   }

   @Override
   public final JSONObject toJson(JsonInfo info, JSONObject json) {
      return buildMetricsJson((MetricsInfo)info, json);
   }

   /**
    * A null json leaves metrics untouched. Otherwise all three fields are overwritten, and an
    * absent key reads as 0, so a zero that buildMetricsJson drops comes back as 0.
    */
   private static void parseMetrics(MetricsInfo metrics, JSONObject json) {
      if (json != null) {
         metrics.loadState = json.optInt(StringDecryptor2.decrypt(""));
         metrics.loadStartTime = json.optLong(StringDecryptor2.decrypt(""));
         metrics.loadEndTime = json.optLong(StringDecryptor2.decrypt(""));
      }
   }

   private static JSONObject buildMetricsJson(MetricsInfo metrics, JSONObject json) {
      // A non-null json is filled in place and returned, keeping the keys it already holds; only
      // null leads to a new object.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // zero values are left out
      if (metrics.loadState != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), metrics.loadState);
      }

      if (metrics.loadStartTime != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), metrics.loadStartTime);
      }

      if (metrics.loadEndTime != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), metrics.loadEndTime);
      }

      return result;
   }
}
