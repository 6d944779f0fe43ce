/*
 * Carries the load and download status of an AdStatusInfo (cache flag, load and finish times,
 * download type and size) to and from JSON, through the JsonConverter casts and the static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class AdStatusInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseFromJson((AdStatusInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toJson((AdStatusInfo) jsonInfo, jsonObject);
    }

    /**
     * Null input leaves the fields unchanged. Missing or unparsable keys give false or 0.
     */
    private static void parseFromJson(AdStatusInfo adStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adStatusInfo.loadFromCache = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        // The times and the size are read as long, so values beyond int range are kept;
        // downloadType alone is read as an int.
        adStatusInfo.loadDataTime = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adStatusInfo.downloadFinishTime = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adStatusInfo.downloadType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adStatusInfo.downloadSize = jsonObject.optLong(StringDecryptor2.decrypt(""));
    }

    /**
     * Returns the passed object with keys added, or a new one when the argument is null.
     */
    private static JSONObject toJson(AdStatusInfo adStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each field is written only when it is true or non-zero, the same values a missing key
        // parses to. So a status holding only default values produces no keys and still reads back
        // identically.
        if (adStatusInfo.loadFromCache) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adStatusInfo.loadFromCache);
        }
        if (adStatusInfo.loadDataTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adStatusInfo.loadDataTime);
        }
        if (adStatusInfo.downloadFinishTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adStatusInfo.downloadFinishTime);
        }
        if (adStatusInfo.downloadType != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adStatusInfo.downloadType);
        }
        if (adStatusInfo.downloadSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adStatusInfo.downloadSize);
        }
        return jsonObject;
    }
}
