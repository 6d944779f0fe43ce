/*
 * Converts WebViewStatus, an int value and a boolean flag, to and from JSON through JsonConverter.
 * Its methods cast the JsonInfo argument and delegate to private static helpers. Missing keys read
 * as 0 and false, and toJson skips fields equal to those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewStatus;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class WebViewStatusConverter
        implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo tgt, JSONObject src) {
        WebViewStatusConverter.parseWebViewStatus((WebViewStatus)tgt, src);
    }

    @Override
    public final JSONObject toJson(JsonInfo tgt, JSONObject object) {
        return WebViewStatusConverter.toWebViewStatusJson((WebViewStatus)tgt, object);
    }

    private static void parseWebViewStatus(WebViewStatus entity, JSONObject srcJson) {
        if (srcJson == null)
            return;
        String key = StringDecryptor2.decrypt("");
        entity.value = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        // optBoolean gives false for a missing key and, as org.json does, also accepts the strings
        // "true" and "false" regardless of case.
        entity.flag = srcJson.optBoolean(key);
    }

    private static JSONObject toWebViewStatusJson(WebViewStatus entity, JSONObject toJson) {
        if (toJson == null) {
            toJson = new JSONObject();
        }
        if (entity.value != 0) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.value);
        }
        // Only a true flag is written, so value 0 with flag false adds no entries to the object.
        if (entity.flag) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.flag);
        }
        return toJson;
    }
}
