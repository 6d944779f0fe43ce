/*
 * Converts an InteractionRecord, holding a timestamp plus showCount and closeCount, to and from a
 * JSONObject. parseJson and toJson cast the JsonInfo and delegate to static helpers. Each of the
 * three values is written only when non-zero and read with a default of 0. A record with showCount
 * 2 and closeCount 1 but timestamp 0 therefore yields two keys and restores all three values on
 * parse.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.records.InteractionRecord;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class InterstitialPlayInfoParser implements JsonConverter {
    /**
     * Missing keys become 0 through optLong and optInt. A null json changes nothing.
     */
    private static void fillFromJson(InteractionRecord interactionRecord, JSONObject json) {
        if (json == null) {
            return;
        }
        interactionRecord.timestamp = json.optLong(StringDecryptor2.decrypt(""));
        interactionRecord.showCount = json.optInt(StringDecryptor2.decrypt(""));
        interactionRecord.closeCount = json.optInt(StringDecryptor2.decrypt(""));
    }

    /**
     * A null json starts a fresh object. Otherwise the caller's object is filled in and returned.
     */
    private static JSONObject toJson(InteractionRecord interactionRecord, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long timestamp = interactionRecord.timestamp;
        if (timestamp != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), timestamp);
        }
        int showCount = interactionRecord.showCount;
        if (showCount != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), showCount);
        }
        int closeCount = interactionRecord.closeCount;
        if (closeCount != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), closeCount);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        fillFromJson((InteractionRecord) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((InteractionRecord) jsonInfo, json);
    }
}
