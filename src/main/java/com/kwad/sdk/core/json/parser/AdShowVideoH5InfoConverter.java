/*
 * Converts the H5 video page settings of an AdInfo.AdShowVideoH5Info, one int and three booleans,
 * to and from JSON through the JsonConverter casts and the static helpers below.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class AdShowVideoH5InfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseFromJson((AdInfo.AdShowVideoH5Info) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toJson((AdInfo.AdShowVideoH5Info) jsonInfo, jsonObject);
    }

    /**
     * A null object leaves the fields unchanged. An absent or unparsable key gives 0 or false.
     */
    private static void parseFromJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adShowVideoH5Info.showPageType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adShowVideoH5Info.videoAutoLoopAtH5 = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adShowVideoH5Info.videoMutedAtH5 = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adShowVideoH5Info.videoClickAtH5 = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
    }

    /**
     * Returns the given object with keys added, or a new one when the argument is null. Each field
     * is written only when it differs from what a missing key parses to (0 or false). So an object
     * holding only default values yields no keys, and a round trip still restores every field.
     */
    private static JSONObject toJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adShowVideoH5Info.showPageType != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adShowVideoH5Info.showPageType);
        }
        if (adShowVideoH5Info.videoAutoLoopAtH5) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adShowVideoH5Info.videoAutoLoopAtH5);
        }
        if (adShowVideoH5Info.videoMutedAtH5) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adShowVideoH5Info.videoMutedAtH5);
        }
        if (adShowVideoH5Info.videoClickAtH5) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adShowVideoH5Info.videoClickAtH5);
        }
        return jsonObject;
    }
}
