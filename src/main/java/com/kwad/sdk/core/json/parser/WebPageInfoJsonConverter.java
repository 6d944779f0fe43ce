/*
 * Converts a WebPageInfo to and from a JSONObject: url and title strings plus a keepAlive flag,
 * each keyed through StringDecryptor2.decrypt. parseJson fills all three from a non-null object.
 * toJson writes only non-empty strings and a true flag, so omitted values read back as "" or
 * false.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.page.data.WebPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class WebPageInfoJsonConverter implements JsonConverter {

   @Override
   public final void parseJson(JsonInfo info, JSONObject json) {
      parseWebPageInfo((WebPageInfo)info, json);
   }

   @Override
   public final JSONObject toJson(JsonInfo info, JSONObject json) {
      return buildWebPageInfoJson((WebPageInfo)info, json);
   }

   private static void parseWebPageInfo(WebPageInfo pageInfo, JSONObject json) {
      if (json != null) {
         pageInfo.url = json.optString(StringDecryptor2.decrypt(""));
         // a JSON null comes back from optString as the text "null"
         if (JSONObject.NULL.toString().equals(pageInfo.url)) {
            pageInfo.url = "";
         }

         pageInfo.title = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(pageInfo.title)) {
            pageInfo.title = "";
         }

         // An absent key gives false, which matches toJson leaving a false flag out.
         pageInfo.keepAlive = json.optBoolean(StringDecryptor2.decrypt(""));
      }
   }

   private static JSONObject buildWebPageInfoJson(WebPageInfo pageInfo, JSONObject json) {
      // When a json is given it is filled in place and returned; null makes a new one.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // empty and false values are left out
      if (pageInfo.url != null && !pageInfo.url.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), pageInfo.url);
      }

      if (pageInfo.title != null && !pageInfo.title.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), pageInfo.title);
      }

      // For example, keepAlive true adds the key with true, while false adds nothing, and parsing
      // the output gives false.
      if (pageInfo.keepAlive) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), pageInfo.keepAlive);
      }

      return result;
   }
}
