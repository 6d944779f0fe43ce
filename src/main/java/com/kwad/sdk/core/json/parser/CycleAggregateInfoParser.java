/*
 * Reads and writes the three icon URL strings of AdMatrixInfo.CycleAggregateInfo through a
 * JSONObject. The JsonConverter methods cast the JsonInfo and hand it to the private helpers;
 * parsing turns absent and null values into an empty string and serialising skips null or empty
 * fields, so a round trip keeps them as empty strings.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class CycleAggregateInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        parseFromJson((AdMatrixInfo.CycleAggregateInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdMatrixInfo.CycleAggregateInfo) jsonInfo, json);
    }

    private static void parseFromJson(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        cycleAggregateInfo.cutIconUrl = json.optString(StringDecryptor2.decrypt(""));
        // optString returns an empty string for a missing key but the text "null" for a JSON null
        // value; comparing against JSONObject.NULL.toString() turns that case, and a literal
        // "null" string, into an empty string.
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.cutIconUrl)) {
            cycleAggregateInfo.cutIconUrl = "";
        }
        cycleAggregateInfo.refreshIconUrl = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.refreshIconUrl)) {
            cycleAggregateInfo.refreshIconUrl = "";
        }
        cycleAggregateInfo.convertIconUrl = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.convertIconUrl)) {
            cycleAggregateInfo.convertIconUrl = "";
        }
    }

    /**
     * Passing null for json makes toJson create and return a new JSONObject; otherwise the
     * caller's object is filled and that same object is returned.
     */
    private static JSONObject toJson(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String cutIconUrl = cycleAggregateInfo.cutIconUrl;
        // Only non-null, non-empty URLs are written, so a field holding "" leaves its key absent.
        if (cutIconUrl != null && !cutIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), cycleAggregateInfo.cutIconUrl);
        }
        String refreshIconUrl = cycleAggregateInfo.refreshIconUrl;
        if (refreshIconUrl != null && !refreshIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), cycleAggregateInfo.refreshIconUrl);
        }
        String convertIconUrl = cycleAggregateInfo.convertIconUrl;
        if (convertIconUrl != null && !convertIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), cycleAggregateInfo.convertIconUrl);
        }
        return json;
    }
}
