/*
 * Converts a PageInfo to and from JSON through a single integer pageType key named by
 * StringDecryptor2.decrypt.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class PageInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        parseFields((PageInfo) jsonInfo, json);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((PageInfo) jsonInfo, json);
    }

    private static void parseFields(PageInfo model, JSONObject json) {
        // A null input is ignored, and pageType keeps its current value.
        if (json == null) {
            return;
        }
        // A missing or non-numeric value yields 0.
        model.pageType = json.optInt(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(PageInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A pageType of 0 is not written, and reading that output gives 0 again: pageType 0
        // becomes {} and parses back to 0.
        if (model.pageType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.pageType);
        }
        return json;
    }
}
