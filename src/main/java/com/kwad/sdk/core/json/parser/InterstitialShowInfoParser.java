/*
 * Converts an ImpressionRecord, made of a timestamp and a count, to and from a JSONObject. The
 * public JsonConverter methods cast the JsonInfo and delegate to static helpers. Missing keys read
 * as 0 and zero values are not written, so a record with timestamp 0 and count 0 serializes to an
 * empty object and parses back unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.records.ImpressionRecord;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class InterstitialShowInfoParser implements JsonConverter {
    /**
     * Returns early on a null json without resetting the record.
     */
    private static void fillFromJson(ImpressionRecord impressionRecord, JSONObject json) {
        if (json == null) {
            return;
        }
        impressionRecord.timestamp = json.optLong(StringDecryptor2.decrypt(""));
        impressionRecord.count = json.optInt(StringDecryptor2.decrypt(""));
    }

    /**
     * Fills the caller's JSONObject when one is given, otherwise a new one, and returns it.
     */
    private static JSONObject toJson(ImpressionRecord impressionRecord, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long timestamp = impressionRecord.timestamp;
        if (timestamp != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), timestamp);
        }
        int count = impressionRecord.count;
        if (count != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), count);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        fillFromJson((ImpressionRecord) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((ImpressionRecord) jsonInfo, json);
    }
}
