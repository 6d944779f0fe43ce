/*
 * Converts an AdInfo.AdConversionInfo, a set of landing, deeplink, download, playable and callback
 * settings, between its fields and a JSONObject. parseJson reads each key with the org.json opt
 * getters, so a missing key gives "", 0, false or a decrypted fallback instead of an exception.
 * Nested objects and list entries are handed to their own parseJson. toJson writes the fields back
 * onto a given or new object. It leaves out most empty, zero or false values, but always writes
 * the list, the two nested objects and every field that was parsed with an explicit fallback.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConversionInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseAdConversionInfo((AdInfo.AdConversionInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toAdConversionInfoJson((AdInfo.AdConversionInfo) jsonInfo, jsonObject);
    }

    private static void parseAdConversionInfo(AdInfo.AdConversionInfo adConversionInfo, JSONObject jsonObject) {
        // Null input returns before any field is touched, so the list and nested objects keep
        // whatever they held.
        if (jsonObject == null) {
            return;
        }
        adConversionInfo.h5Url = jsonObject.optString(StringDecryptor2.decrypt(""));
        // Folds the "null" text that optString returns for a JSON null into "". Every string field
        // below follows the same pattern.
        if (JSONObject.NULL.toString().equals(adConversionInfo.h5Url)) {
            adConversionInfo.h5Url = "";
        }
        adConversionInfo.h5Type = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adConversionInfo.deeplinkUrl = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkUrl)) {
            adConversionInfo.deeplinkUrl = "";
        }
        // On each non-null parse the list is replaced, not appended to. When the key is missing or
        // is not an array, the result is an empty list rather than null.
        adConversionInfo.deeplinkConf = new ArrayList<>();
        JSONArray deeplinkConf = jsonObject.optJSONArray(StringDecryptor2.decrypt(""));
        if (deeplinkConf != null) {
            for (int j = 0; j < deeplinkConf.length(); j++) {
                AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkConfItem = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                // optJSONObject gives null for an entry that is not an object. That null is still
                // passed to the item's parseJson and the item is still added, so the list length
                // equals the array length.
                deeplinkConfItem.parseJson(deeplinkConf.optJSONObject(j));
                adConversionInfo.deeplinkConf.add(deeplinkConfItem);
            }
        }
        adConversionInfo.deeplinkExtra = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkExtra)) {
            adConversionInfo.deeplinkExtra = "";
        }
        adConversionInfo.appDownloadUrl = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.appDownloadUrl)) {
            adConversionInfo.appDownloadUrl = "";
        }
        adConversionInfo.marketUrl = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.marketUrl)) {
            adConversionInfo.marketUrl = "";
        }
        adConversionInfo.supportThirdDownload = jsonObject.optInt(StringDecryptor2.decrypt(""));
        // The fallback applies when the key is absent or not numeric. It is built from a decrypted
        // string, which must read as a decimal integer or the Integer constructor throws
        // NumberFormatException.
        adConversionInfo.retryH5TimeStep = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")));
        adConversionInfo.playableUrl = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.playableUrl)) {
            adConversionInfo.playableUrl = "";
        }
        // A fresh PlayableStyleInfo is always created and parsed, even when the nested object is
        // missing, so the field is set after any non-null parse.
        adConversionInfo.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        adConversionInfo.playableStyleInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adConversionInfo.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        adConversionInfo.smallAppJumpInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adConversionInfo.webUriSourceType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adConversionInfo.callbackUrl = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrl)) {
            adConversionInfo.callbackUrl = "";
        }
        adConversionInfo.callbackUrlInfo = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrlInfo)) {
            adConversionInfo.callbackUrlInfo = "";
        }
        // optBoolean accepts a boolean or the strings "true" and "false" in any case. Anything
        // else, or a missing key, gives false.
        adConversionInfo.blockCallbackIfSpam = jsonObject.optBoolean(StringDecryptor2.decrypt(""));

        adConversionInfo.needDeeplinkReplaceAdapta = jsonObject.optBoolean(StringDecryptor2.decrypt(""));

        adConversionInfo.h5DeeplinkLimitedTimeMs = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")));

        adConversionInfo.playableDeeplinkLimitedTimeMs = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")));

        adConversionInfo.isSupportKeepPlaying = jsonObject.optBoolean(StringDecryptor2.decrypt(""));

        // This is the long counterpart of the Integer fallbacks above, and its decrypted string
        // must read as a decimal long.
        adConversionInfo.keepPlayingBackOffTime = jsonObject.optLong(StringDecryptor2.decrypt(""), new Long(StringDecryptor2.decrypt("")));
    }

    private static JSONObject toAdConversionInfoJson(AdInfo.AdConversionInfo adConversionInfo,
                                                     JSONObject jsonObject) {
        // When the caller passes an object, the fields are added to it and that same instance is
        // returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Skipping an empty string mirrors parsing: the omitted key comes back as "" through
        // optString, so the value round-trips unchanged.
        if (adConversionInfo.h5Url != null && !adConversionInfo.h5Url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.h5Url);
        }
        if (adConversionInfo.h5Type != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.h5Type);
        }
        if (adConversionInfo.deeplinkUrl != null && !adConversionInfo.deeplinkUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.deeplinkUrl);
        }
        // Written without an emptiness check; an empty list and an absent key both parse back to
        // an empty list.
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.deeplinkConf);
        if (adConversionInfo.deeplinkExtra != null && !adConversionInfo.deeplinkExtra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.deeplinkExtra);
        }
        if (adConversionInfo.appDownloadUrl != null && !adConversionInfo.appDownloadUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.appDownloadUrl);
        }
        if (adConversionInfo.marketUrl != null && !adConversionInfo.marketUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.marketUrl);
        }
        if (adConversionInfo.supportThirdDownload != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.supportThirdDownload);
        }
        // Written even when zero, unlike the checked ints. On parse this key falls back to a
        // decrypted default rather than 0, so an omitted value would come back as that default.
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.retryH5TimeStep);
        if (adConversionInfo.playableUrl != null && !adConversionInfo.playableUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.playableUrl);
        }
        // putObject serialises the nested JsonInfo objects, while putValue handles plain values
        // and lists.
        JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.playableStyleInfo);
        JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.smallAppJumpInfo);
        if (adConversionInfo.webUriSourceType != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.webUriSourceType);
        }
        if (adConversionInfo.callbackUrl != null && !adConversionInfo.callbackUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.callbackUrl);
        }
        if (adConversionInfo.callbackUrlInfo != null && !adConversionInfo.callbackUrlInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.callbackUrlInfo);
        }
        // false is left out because optBoolean already yields false for a missing key.
        if (adConversionInfo.blockCallbackIfSpam) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.blockCallbackIfSpam);
        }
        if (adConversionInfo.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.needDeeplinkReplaceAdapta);
        }
        // Both limits, and keepPlayingBackOffTime below, are always written for the same reason as
        // retryH5TimeStep: each has its own parse fallback.
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.playableDeeplinkLimitedTimeMs);
        if (adConversionInfo.isSupportKeepPlaying) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.isSupportKeepPlaying);
        }
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adConversionInfo.keepPlayingBackOffTime);
        return jsonObject;
    }
}
