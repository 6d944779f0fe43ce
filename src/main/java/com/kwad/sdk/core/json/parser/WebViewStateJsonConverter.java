/*
 * Converts a WebViewState to and from a JSONObject: three strings and one int counter, each keyed
 * through StringDecryptor2.decrypt. parseJson assigns all four from a non-null object. toJson
 * emits only non-empty strings and a non-zero retryCount. The defaults that parsing gives for
 * absent keys, "" and 0, are exactly the values toJson omits.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.data.WebViewState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class WebViewStateJsonConverter implements JsonConverter {

   @Override
   public final void parseJson(JsonInfo info, JSONObject json) {
      parseWebViewState((WebViewState)info, json);
   }

   @Override
   public final JSONObject toJson(JsonInfo info, JSONObject json) {
      return buildWebViewStateJson((WebViewState)info, json);
   }

   /**
    * Fields are overwritten, not merged, and a null json leaves the state unchanged.
    */
   private static void parseWebViewState(WebViewState state, JSONObject json) {
      if (json != null) {
         state.scriptUrl = json.optString(StringDecryptor2.decrypt(""));
         // a JSON null comes back from optString as the text "null"
         if (JSONObject.NULL.toString().equals(state.scriptUrl)) {
            state.scriptUrl = "";
         }

         state.callbackName = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(state.callbackName)) {
            state.callbackName = "";
         }

         // optInt gives 0 for an absent or non-numeric key. For example, retryCount 0 is not
         // written, and parsing that output gives 0 again.
         state.retryCount = json.optInt(StringDecryptor2.decrypt(""));
         state.payload = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(state.payload)) {
            state.payload = "";
         }
      }
   }

   private static JSONObject buildWebViewStateJson(WebViewState state, JSONObject json) {
      // A non-null json is written into and returned, keeping its other keys; null gets a new
      // object.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // zero and empty values are left out
      if (state.scriptUrl != null && !state.scriptUrl.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), state.scriptUrl);
      }

      if (state.callbackName != null && !state.callbackName.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), state.callbackName);
      }

      if (state.retryCount != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), state.retryCount);
      }

      if (state.payload != null && !state.payload.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), state.payload);
      }

      return result;
   }
}
