/*
 * Maps a NetworkStats to and from a JSONObject, one key per field, each key obtained from
 * StringDecryptor2.decrypt. parseJson copies every key into its field, and toJson writes a field
 * only when it is non-zero or, for the two strings, non-empty. The defaults that parsing gives for
 * absent keys, 0 and "", are exactly the values toJson leaves out. Both entry points cast the
 * JsonInfo and throw ClassCastException for any other type.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.network.NetworkStats;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class NetworkStatsJsonConverter implements JsonConverter {

   @Override
   public final void parseJson(JsonInfo info, JSONObject json) {
      parseNetworkStats((NetworkStats)info, json);
   }

   @Override
   public final JSONObject toJson(JsonInfo info, JSONObject json) {
      return buildNetworkStatsJson((NetworkStats)info, json);
   }

   /**
    * When json is non-null every field is assigned, so earlier values on stats are overwritten
    * rather than kept, and an absent or non-numeric key yields 0. A null json changes nothing.
    */
   private static void parseNetworkStats(NetworkStats stats, JSONObject json) {
      if (json != null) {
         stats.connectTimeMs = json.optLong(StringDecryptor2.decrypt(""));
         stats.dnsTimeMs = json.optLong(StringDecryptor2.decrypt(""));
         stats.sslTimeMs = json.optLong(StringDecryptor2.decrypt(""));
         // The int fields read through optInt, which narrows a larger number to int, while the
         // long fields read through optLong keep the full range.
         stats.retryCount = json.optInt(StringDecryptor2.decrypt(""));
         stats.sendTimeMs = json.optLong(StringDecryptor2.decrypt(""));
         stats.waitTimeMs = json.optLong(StringDecryptor2.decrypt(""));
         stats.receiveTimeMs = json.optLong(StringDecryptor2.decrypt(""));
         stats.bytesSent = json.optLong(StringDecryptor2.decrypt(""));
         stats.bytesReceived = json.optLong(StringDecryptor2.decrypt(""));
         stats.firstPacketTimeMs = json.optLong(StringDecryptor2.decrypt(""));
         stats.requestSizeBytes = json.optLong(StringDecryptor2.decrypt(""));
         stats.responseSizeBytes = json.optLong(StringDecryptor2.decrypt(""));
         stats.errorTimeMs = json.optLong(StringDecryptor2.decrypt(""));
         stats.serverTimeMs = json.optLong(StringDecryptor2.decrypt(""));
         stats.queueTimeMs = json.optLong(StringDecryptor2.decrypt(""));
         stats.cacheHitCount = json.optLong(StringDecryptor2.decrypt(""));
         stats.networkTypeCode = json.optLong(StringDecryptor2.decrypt(""));
         stats.statusCode = json.optInt(StringDecryptor2.decrypt(""));
         // An absent key gives "" from optString, so errorMessage is never null after parsing.
         stats.errorMessage = json.optString(StringDecryptor2.decrypt(""));
         // a JSON null comes back from optString as the text "null"
         if (JSONObject.NULL.toString().equals(stats.errorMessage)) {
            stats.errorMessage = "";
         }

         stats.httpStatusCode = json.optInt(StringDecryptor2.decrypt(""));
         stats.result = json.optInt(StringDecryptor2.decrypt(""));
         stats.requestId = json.optLong(StringDecryptor2.decrypt(""));
         // host follows the same rule as errorMessage. Because the check below compares text only,
         // a real string value "null" is also cleared to "".
         stats.host = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(stats.host)) {
            stats.host = "";
         }

         stats.protocolType = json.optInt(StringDecryptor2.decrypt(""));
         stats.ipType = json.optInt(StringDecryptor2.decrypt(""));
         stats.connectionType = json.optInt(StringDecryptor2.decrypt(""));
         stats.failReason = json.optInt(StringDecryptor2.decrypt(""));
      }
   }

   private static JSONObject buildNetworkStatsJson(NetworkStats stats, JSONObject json) {
      // A caller's JSONObject is written into, so its existing keys survive and any matching keys
      // are overwritten; a null argument starts a fresh object.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // zero and empty values are left out
      if (stats.connectTimeMs != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.connectTimeMs);
      }

      if (stats.dnsTimeMs != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.dnsTimeMs);
      }

      if (stats.sslTimeMs != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.sslTimeMs);
      }

      if (stats.retryCount != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.retryCount);
      }

      if (stats.sendTimeMs != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.sendTimeMs);
      }

      if (stats.waitTimeMs != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.waitTimeMs);
      }

      if (stats.receiveTimeMs != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.receiveTimeMs);
      }

      if (stats.bytesSent != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.bytesSent);
      }

      if (stats.bytesReceived != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.bytesReceived);
      }

      if (stats.firstPacketTimeMs != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.firstPacketTimeMs);
      }

      if (stats.requestSizeBytes != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.requestSizeBytes);
      }

      if (stats.responseSizeBytes != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.responseSizeBytes);
      }

      if (stats.errorTimeMs != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.errorTimeMs);
      }

      if (stats.serverTimeMs != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.serverTimeMs);
      }

      if (stats.queueTimeMs != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.queueTimeMs);
      }

      if (stats.cacheHitCount != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.cacheHitCount);
      }

      if (stats.networkTypeCode != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.networkTypeCode);
      }

      if (stats.statusCode != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.statusCode);
      }

      // Strings are skipped when null or "", so a message parsed from an absent key or from JSON
      // null, already turned into "", adds no key, and parsing that output gives "" again.
      if (stats.errorMessage != null && !stats.errorMessage.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.errorMessage);
      }

      if (stats.httpStatusCode != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.httpStatusCode);
      }

      if (stats.result != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.result);
      }

      if (stats.requestId != 0L) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.requestId);
      }

      if (stats.host != null && !stats.host.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.host);
      }

      if (stats.protocolType != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.protocolType);
      }

      if (stats.ipType != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.ipType);
      }

      if (stats.connectionType != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.connectionType);
      }

      if (stats.failReason != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), stats.failReason);
      }

      // When a json was passed in, this is that same object, so the caller already holds the
      // written values.
      return result;
   }
}
