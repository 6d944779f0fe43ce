/*
 * Converts a WebViewParams to and from a JSONObject with three string fields, url, title and
 * params, each under a key obtained from StringDecryptor2.decrypt. parseJson sets all three from a
 * non-null object. toJson writes only those that are non-null and non-empty, so a skipped field
 * reads back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.data.WebViewParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class WebViewParamsJsonConverter implements JsonConverter {

   @Override
   public final void parseJson(JsonInfo info, JSONObject json) {
      parseWebViewParams((WebViewParams)info, json);
   }

   @Override
   public final JSONObject toJson(JsonInfo info, JSONObject json) {
      return buildWebViewParamsJson((WebViewParams)info, json);
   }

   /**
    * After parsing a non-null object no field is null. An absent key gives "" from optString, and
    * the checks below also clear the text "null", a real string "null" included. A null json
    * leaves params unchanged.
    */
   private static void parseWebViewParams(WebViewParams params, JSONObject json) {
      if (json != null) {
         params.url = json.optString(StringDecryptor2.decrypt(""));
         // a JSON null comes back from optString as the text "null"
         if (JSONObject.NULL.toString().equals(params.url)) {
            params.url = "";
         }

         params.title = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(params.title)) {
            params.title = "";
         }

         params.params = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(params.params)) {
            params.params = "";
         }
      }
   }

   private static JSONObject buildWebViewParamsJson(WebViewParams params, JSONObject json) {
      // A caller's JSONObject is filled in place and returned, keeping its other keys; null starts
      // a new one.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // empty values are left out
      if (params.url != null && !params.url.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), params.url);
      }

      if (params.title != null && !params.title.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), params.title);
      }

      if (params.params != null && !params.params.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), params.params);
      }

      return result;
   }
}
