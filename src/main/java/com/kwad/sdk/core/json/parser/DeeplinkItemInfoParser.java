/*
 * Converts AdInfo.AdConversionInfo.DeeplinkItemInfo, two integer lists and a URL string, between
 * object and JSONObject form, with the JsonConverter methods casting the JsonInfo and delegating
 * to the private static helpers.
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

public final class DeeplinkItemInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        parseFromJson((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonInfo, json);
    }

    private static void parseFromJson(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both lists are rebuilt on each parse; a missing array key leaves them empty, not null.
        deeplinkItemInfo.sceneConf = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecryptor2.decrypt(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Elements are cast to Integer, so an element of any other type, for example 1.5
                // or "3", makes the cast throw ClassCastException.
                deeplinkItemInfo.sceneConf.add((Integer) array.opt(i));
            }
        }
        deeplinkItemInfo.areaConf = new ArrayList<>();
        JSONArray array2 = json.optJSONArray(StringDecryptor2.decrypt(""));
        if (array2 != null) {
            for (int i = 0; i < array2.length(); i++) {
                deeplinkItemInfo.areaConf.add((Integer) array2.opt(i));
            }
        }
        // A JSON null value comes back from optString as the text "null", which is replaced by an
        // empty string below.
        deeplinkItemInfo.url = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
            deeplinkItemInfo.url = "";
        }
    }

    private static JSONObject toJson(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both lists go to JsonUtils.putValue without a null or empty check, whereas url below is
        // written only when non-empty.
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), deeplinkItemInfo.sceneConf);
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), deeplinkItemInfo.areaConf);
        String url = deeplinkItemInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), deeplinkItemInfo.url);
        }
        return json;
    }
}
