/*
 * Converts an AdMatrixInfo.ActivityMiddlePageInfo to and from JSON, mapping its single
 * showHeaderBar flag to one key whose name comes from StringDecryptor2.decrypt.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        // Casts to the concrete model, so passing any other JsonInfo type throws
        // ClassCastException.
        parseFields((AdMatrixInfo.ActivityMiddlePageInfo) jsonInfo, json);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdMatrixInfo.ActivityMiddlePageInfo) jsonInfo, json);
    }

    private static void parseFields(AdMatrixInfo.ActivityMiddlePageInfo model, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is missing or does not hold a boolean.
        model.showHeaderBar = json.optBoolean(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(AdMatrixInfo.ActivityMiddlePageInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written. A missing key parses back as false, so leaving out false keeps the
        // round trip exact.
        if (model.showHeaderBar) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.showHeaderBar);
        }
        return json;
    }
}
