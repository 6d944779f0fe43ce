/*
 * Converts a PackageInfo to and from a JSONObject: six strings, two ints and one boolean, each
 * under a key obtained from StringDecryptor2.decrypt. parseJson fills every field from a non-null
 * object. toJson writes only non-empty strings, non-zero ints and a true flag, so a dropped value
 * reads back as "", 0 or false. Both entry points cast the JsonInfo and fail with
 * ClassCastException for any other type.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.scene.data.PackageInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class PackageInfoJsonConverter implements JsonConverter {

   @Override
   public final void parseJson(JsonInfo info, JSONObject json) {
      parsePackageInfo((PackageInfo)info, json);
   }

   @Override
   public final JSONObject toJson(JsonInfo info, JSONObject json) {
      return buildPackageInfoJson((PackageInfo)info, json);
   }

   /**
    * After a non-null parse every string field is non-null, because optString returns "" for an
    * absent key and each check turns the text "null" into "". A string that really is "null" is
    * cleared the same way.
    */
   private static void parsePackageInfo(PackageInfo packageInfo, JSONObject json) {
      if (json != null) {
         packageInfo.appName = json.optString(StringDecryptor2.decrypt(""));
         // a JSON null comes back from optString as the text "null"
         if (JSONObject.NULL.toString().equals(packageInfo.appName)) {
            packageInfo.appName = "";
         }

         packageInfo.appIconUrl = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(packageInfo.appIconUrl)) {
            packageInfo.appIconUrl = "";
         }

         packageInfo.appDescription = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(packageInfo.appDescription)) {
            packageInfo.appDescription = "";
         }

         packageInfo.packageUrl = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(packageInfo.packageUrl)) {
            packageInfo.packageUrl = "";
         }

         packageInfo.version = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(packageInfo.version)) {
            packageInfo.version = "";
         }

         packageInfo.appIdentifier = json.optString(StringDecryptor2.decrypt(""));
         if (JSONObject.NULL.toString().equals(packageInfo.appIdentifier)) {
            packageInfo.appIdentifier = "";
         }

         packageInfo.loadType = json.optInt(StringDecryptor2.decrypt(""));
         packageInfo.packageType = json.optInt(StringDecryptor2.decrypt(""));
         // An absent key gives false, the same value toJson leaves out.
         packageInfo.autoInstall = json.optBoolean(StringDecryptor2.decrypt(""));
      }
   }

   private static JSONObject buildPackageInfoJson(PackageInfo packageInfo, JSONObject json) {
      // The caller's JSONObject is filled in place when one is given, keeping its other keys; only
      // null creates a new one.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // zero, empty and false values are left out
      if (packageInfo.appName != null && !packageInfo.appName.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), packageInfo.appName);
      }

      if (packageInfo.appIconUrl != null && !packageInfo.appIconUrl.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), packageInfo.appIconUrl);
      }

      if (packageInfo.appDescription != null && !packageInfo.appDescription.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), packageInfo.appDescription);
      }

      if (packageInfo.packageUrl != null && !packageInfo.packageUrl.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), packageInfo.packageUrl);
      }

      if (packageInfo.version != null && !packageInfo.version.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), packageInfo.version);
      }

      if (packageInfo.appIdentifier != null && !packageInfo.appIdentifier.equals("")) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), packageInfo.appIdentifier);
      }

      if (packageInfo.loadType != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), packageInfo.loadType);
      }

      if (packageInfo.packageType != 0) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), packageInfo.packageType);
      }

      // Only true is written. For example, autoInstall false adds no key, and parsing that output
      // gives false again.
      if (packageInfo.autoInstall) {
         JsonUtils.putValue(result, StringDecryptor2.decrypt(""), packageInfo.autoInstall);
      }

      return result;
   }
}
