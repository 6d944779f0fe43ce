/*
 * Converts a DailyCountRecord, made of a lastTime long and a count int, to and from a JSONObject.
 * The JsonConverter entry points cast JsonInfo and call the static helpers. Parsing defaults
 * missing keys to 0. Writing omits zero values, so a record with count 3 and lastTime 0 serializes
 * to a single key and parses back to the same two values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.dailycount.DailyCountRecord;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class InterstitialDisplayInfoParser implements JsonConverter {
    /**
     * A null json returns early, so the record keeps whatever values it already had.
     */
    private static void fillFromJson(DailyCountRecord dailyCountRecord, JSONObject json) {
        if (json == null) {
            return;
        }
        dailyCountRecord.lastTime = json.optLong(StringDecryptor2.decrypt(""));
        dailyCountRecord.count = json.optInt(StringDecryptor2.decrypt(""));
    }

    /**
     * When the caller passes its own JSONObject, keys are added to it and that same object is
     * returned.
     */
    private static JSONObject toJson(DailyCountRecord dailyCountRecord, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long lastTime = dailyCountRecord.lastTime;
        if (lastTime != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), lastTime);
        }
        int count = dailyCountRecord.count;
        if (count != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), count);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        fillFromJson((DailyCountRecord) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((DailyCountRecord) jsonInfo, json);
    }
}
