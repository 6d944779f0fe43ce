/*
 * Converts a WebViewCount to and from a JSONObject holding one int, clickCount, under a key
 * obtained from StringDecryptor2.decrypt. Writing and parsing agree, because an absent key reads
 * back as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.page.data.WebViewCount;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class WebViewCountJsonConverter implements JsonConverter {

   @Override
   public final void parseJson(JsonInfo info, JSONObject json) {
      parseWebViewCount((WebViewCount)info, json);
   }

   @Override
   public final JSONObject toJson(JsonInfo info, JSONObject json) {
      return buildWebViewCountJson((WebViewCount)info, json);
   }

   private static void parseWebViewCount(WebViewCount count, JSONObject json) {
      if (json != null) {
         // A null json leaves clickCount as it was, while an absent or non-numeric key sets it to
         // 0.
         count.clickCount = json.optInt(StringDecryptor2.decrypt(""));
      }
   }

   private static JSONObject buildWebViewCountJson(WebViewCount count, JSONObject json) {
      // The given JSONObject is reused and returned; null makes a fresh one.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // a zero count is left out
      if (count.clickCount != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), count.clickCount);
      }

      return result;
   }
}
