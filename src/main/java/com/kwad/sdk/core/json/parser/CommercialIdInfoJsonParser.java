/*
 * Converts a CommercialIdInfo's primary and secondary id strings to and from a JSONObject. A
 * missing key, a JSON null and an empty string are all treated as the same empty value. toJson
 * writes only non-empty ids, onto the passed object or a new one. Both public methods throw
 * ClassCastException for any other JsonInfo type.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.scene.CommercialIdInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class CommercialIdInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseCommercialIdInfo((CommercialIdInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toCommercialIdInfoJson((CommercialIdInfo) jsonInfo, jsonObject);
    }

    private static void parseCommercialIdInfo(CommercialIdInfo commercialIdInfo, JSONObject jsonObject) {
        // With null input, both ids keep their previous values.
        if (jsonObject == null) {
            return;
        }
        commercialIdInfo.primaryId = jsonObject.optString(StringDecryptor2.decrypt(""));
        // optString returns the text "null" for a JSON null; this check stores "" instead.
        if (JSONObject.NULL.toString().equals(commercialIdInfo.primaryId)) {
            commercialIdInfo.primaryId = "";
        }
        commercialIdInfo.secondaryId = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(commercialIdInfo.secondaryId)) {
            commercialIdInfo.secondaryId = "";
        }
    }

    private static JSONObject toCommercialIdInfoJson(CommercialIdInfo commercialIdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A null or empty id is left out, and parsing that output gives "" back, not null.
        if (commercialIdInfo.primaryId != null && !commercialIdInfo.primaryId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), commercialIdInfo.primaryId);
        }
        if (commercialIdInfo.secondaryId != null && !commercialIdInfo.secondaryId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), commercialIdInfo.secondaryId);
        }
        return jsonObject;
    }
}
