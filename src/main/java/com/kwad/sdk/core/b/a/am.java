/*
 * Converts an AdStyleInfo to and from a JSONObject for the d_2 interface, whose a and b methods
 * cast the b_2 argument and forward to the private static reader and writer. Reading replaces the
 * five nested info objects with new instances filled by their own parseJson, then reads one string
 * and one flag. Writing emits the nested objects on every call, and the string and flag only when
 * non-empty or true, which matches the reader's defaults.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class am implements d_2 {

    /**
     * A null input returns at once and leaves the existing nested objects in place. Otherwise each
     * of the five nested fields is reassigned, so earlier contents are discarded rather than
     * merged.
     */
    private static void a(AdStyleInfo adStyleInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
        adStyleInfo.playDetailInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
        adStyleInfo.playEndInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
        adStyleInfo.feedAdInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
        adStyleInfo.adBrowseInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
        adStyleInfo.extraDisplayInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adStyleInfo.playableExtraData = jsonObject.optString(StringDecryptor2.decrypt(""));
        // optString returns "null" for a JSON null value; keep an empty string instead
        if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
            adStyleInfo.playableExtraData = "";
        }
        adStyleInfo.slideClick = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
    }

    /**
     * Mutates and returns the caller's object when one is given, and a null argument gets a new
     * JSONObject.
     */
    private static JSONObject b(AdStyleInfo adStyleInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adStyleInfo.playDetailInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adStyleInfo.playEndInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adStyleInfo.feedAdInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adStyleInfo.adBrowseInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adStyleInfo.extraDisplayInfo);
        // An empty string is skipped. This round-trips because the reader turns both a missing key
        // and a JSON null into the empty string, though a null field comes back as empty rather
        // than null.
        if (adStyleInfo.playableExtraData != null && !adStyleInfo.playableExtraData.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleInfo.playableExtraData);
        }
        // A false flag is omitted because optBoolean returns false for the missing key.
        if (adStyleInfo.slideClick) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleInfo.slideClick);
        }
        return jsonObject;
    }

    /**
     * The cast throws ClassCastException if jsonInfo is not an AdStyleInfo.
     */
    @Override
    public final void a(b_2 jsonInfo, JSONObject jsonObject) {
        a((AdStyleInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
        return b((AdStyleInfo) jsonInfo, jsonObject);
    }
}
