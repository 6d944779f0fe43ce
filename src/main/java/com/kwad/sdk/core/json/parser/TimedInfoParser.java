/*
 * Converts a TimedInfo, made of a long timestamp and an int count, to and from a JSONObject. The
 * JsonConverter methods cast the JsonInfo and delegate to static helpers. Absent keys read as 0
 * and zero values are left out on write, so the two directions agree on defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.local.cache.record.TimedInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class TimedInfoParser implements JsonConverter {
    /**
     * A null json is ignored, keeping the current timestamp and count.
     */
    private static void fillFromJson(TimedInfo timedInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        timedInfo.timestamp = json.optLong(StringDecryptor2.decrypt(""));
        timedInfo.count = json.optInt(StringDecryptor2.decrypt(""));
    }

    /**
     * Adds keys to the caller's object when one is given, otherwise to a new one.
     */
    private static JSONObject toJson(TimedInfo timedInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long timestamp = timedInfo.timestamp;
        if (timestamp != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), timestamp);
        }
        int count = timedInfo.count;
        if (count != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), count);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        fillFromJson((TimedInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((TimedInfo) jsonInfo, json);
    }
}
