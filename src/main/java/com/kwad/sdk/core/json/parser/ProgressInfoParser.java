/*
 * Converts a ProgressHandler.ProgressInfo, holding a status and a progress int, to and from a
 * JSONObject. The JsonConverter overrides cast the JsonInfo and call static helpers that read with
 * a 0 default and write only non-zero values. A progress of 0 therefore produces no key, yet it
 * still parses back as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.ProgressHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class ProgressInfoParser implements JsonConverter {
    /**
     * A null json leaves status and progress unchanged.
     */
    private static void fillFromJson(ProgressHandler.ProgressInfo progressInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        progressInfo.status = json.optInt(StringDecryptor2.decrypt(""));
        progressInfo.progress = json.optInt(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(ProgressHandler.ProgressInfo progressInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The fields are read directly instead of through locals. Any non-zero status or progress,
        // including a negative one, is written.
        if (progressInfo.status != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), progressInfo.status);
        }
        if (progressInfo.progress != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), progressInfo.progress);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        fillFromJson((ProgressHandler.ProgressInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((ProgressHandler.ProgressInfo) jsonInfo, json);
    }
}
