/*
 * Serialises AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo, two long values, three strings and
 * an int, to and from a JSONObject. parseJson and toJson cast the JsonInfo to that type and call
 * the private static helpers. Parsing maps missing or non-numeric numbers to 0 and missing or
 * JSON-null strings to an empty string, and toJson leaves out exactly those default values, so
 * each field survives a write-then-read cycle.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class DetailTopToolBarInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        parseFromJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonInfo, json);
    }

    private static void parseFromJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong truncates a fractional number, so 2.9 becomes 2; a missing key gives 0.
        detailTopToolBarInfo.callButtonShowTime = json.optLong(StringDecryptor2.decrypt(""));
        detailTopToolBarInfo.callButtonDescription = json.optString(StringDecryptor2.decrypt(""));
        // A JSON null arrives from optString as the text "null" and is replaced by an empty string
        // here, as is a literal string "null".
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.callButtonDescription)) {
            detailTopToolBarInfo.callButtonDescription = "";
        }
        detailTopToolBarInfo.rewardIconUrl = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardIconUrl)) {
            detailTopToolBarInfo.rewardIconUrl = "";
        }
        detailTopToolBarInfo.rewardCallDescription = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardCallDescription)) {
            detailTopToolBarInfo.rewardCallDescription = "";
        }
        // style is read with optInt while the two time values use optLong; a field's reader here
        // and its zero check in toJson go together.
        detailTopToolBarInfo.style = json.optInt(StringDecryptor2.decrypt(""));
        detailTopToolBarInfo.maxTimeOut = json.optLong(StringDecryptor2.decrypt(""));
    }

    /**
     * When json is null a new object is created; otherwise the caller's object is filled and
     * returned.
     */
    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Numeric fields equal to 0 are skipped, e.g. callButtonShowTime 0 produces no key, and
        // parsing the result gives 0 again.
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailTopToolBarInfo.callButtonShowTime);
        }
        String callButtonDescription = detailTopToolBarInfo.callButtonDescription;
        // Strings are written only when non-null and non-empty; a field that was null or "" is
        // absent from the output and reads back as "".
        if (callButtonDescription != null && !callButtonDescription.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailTopToolBarInfo.callButtonDescription);
        }
        String rewardIconUrl = detailTopToolBarInfo.rewardIconUrl;
        if (rewardIconUrl != null && !rewardIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailTopToolBarInfo.rewardIconUrl);
        }
        String rewardCallDescription = detailTopToolBarInfo.rewardCallDescription;
        if (rewardCallDescription != null && !rewardCallDescription.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailTopToolBarInfo.rewardCallDescription);
        }
        if (detailTopToolBarInfo.style != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailTopToolBarInfo.style);
        }
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailTopToolBarInfo.maxTimeOut);
        }
        return json;
    }
}
