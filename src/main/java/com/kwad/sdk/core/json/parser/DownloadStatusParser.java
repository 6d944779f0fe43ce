/*
 * Converts the integer status and progress of a DownloadStatus between the object and JSON, and
 * writes only non-zero values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.DownloadStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class DownloadStatusParser implements JsonConverter {
   @Override
   public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
      DownloadStatus downloadStatus = (DownloadStatus)jsonInfo;
      // optInt gives 0 for a missing key and truncates fractional numbers, so 42.9 becomes 42. A
      // null source leaves both fields as they were.
      if(json != null) {
         downloadStatus.status = json.optInt(StringDecryptor2.decode(""));
         downloadStatus.progress = json.optInt(StringDecryptor2.decode(""));
      }

   }

   @Override
   public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
      DownloadStatus downloadStatus = (DownloadStatus)jsonInfo;
      // result starts as the caller's object, so keys are added to it and it is returned. Only a
      // null argument leads to a new JSONObject.
      JSONObject result = json;
      if(json == null) {
         result = new JSONObject();
      }

      // A status or progress of 0 is left out, and it reads back as 0.
      if(downloadStatus.status != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decode(""), downloadStatus.status);
      }

      if(downloadStatus.progress != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decode(""), downloadStatus.progress);
      }

      return result;
   }
}
