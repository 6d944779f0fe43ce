/*
 * Reads and writes the single tag string of a CommercialTagInfo through a JSONObject key. Parsing
 * maps a missing key or a JSON null to "", and writing omits a null or empty tag. As a result, a
 * tag that was null comes back from a round trip as "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.scene.CommercialTagInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class CommercialTagInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseCommercialTagInfo((CommercialTagInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toCommercialTagInfoJson((CommercialTagInfo) jsonInfo, jsonObject);
    }

    private static void parseCommercialTagInfo(CommercialTagInfo commercialTagInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        commercialTagInfo.tag = jsonObject.optString(StringDecryptor2.decrypt(""));
        // optString returns the text "null" for a JSON null value; this check folds it into "".
        if (JSONObject.NULL.toString().equals(commercialTagInfo.tag)) {
            commercialTagInfo.tag = "";
        }
    }

    private static JSONObject toCommercialTagInfoJson(CommercialTagInfo commercialTagInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (commercialTagInfo.tag != null && !commercialTagInfo.tag.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), commercialTagInfo.tag);
        }
        return jsonObject;
    }
}
