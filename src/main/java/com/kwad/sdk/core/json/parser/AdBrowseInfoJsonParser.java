/*
 * Maps an AdStyleInfo.AdBrowseInfo to and from a JSONObject: parseJson fills its three fields from
 * the object, and toJson writes them back. toJson skips zero and empty values, so the output only
 * carries fields that were set. Both public methods cast the JsonInfo argument, so passing any
 * other JsonInfo type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class AdBrowseInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseAdBrowseInfo((AdStyleInfo.AdBrowseInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toAdBrowseInfoJson((AdStyleInfo.AdBrowseInfo) jsonInfo, jsonObject);
    }

    private static void parseAdBrowseInfo(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jsonObject) {
        // A null object leaves every field as it was rather than resetting it.
        if (jsonObject == null) {
            return;
        }
        adBrowseInfo.enableAdBrowse = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adBrowseInfo.adBrowseDuration = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adBrowseInfo.rewardDescription = jsonObject.optString(StringDecryptor2.decrypt(""));
        // optString yields the text "null" when the key holds a JSON null; this turns it into an
        // empty string, so a null value and a missing key both end as "".
        if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
            adBrowseInfo.rewardDescription = "";
        }
    }

    private static JSONObject toAdBrowseInfoJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero is left out because optInt gives 0 for an absent key, so parsing the output
        // restores the same value.
        if (adBrowseInfo.enableAdBrowse != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adBrowseInfo.enableAdBrowse);
        }
        if (adBrowseInfo.adBrowseDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adBrowseInfo.adBrowseDuration);
        }
        if (adBrowseInfo.rewardDescription != null && !adBrowseInfo.rewardDescription.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adBrowseInfo.rewardDescription);
        }
        return jsonObject;
    }
}
