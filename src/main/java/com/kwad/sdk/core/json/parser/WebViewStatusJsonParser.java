/*
 * Reads and writes the single integer status of a WebViewStatus through a JSONObject key. A
 * missing or non-numeric value parses as 0, and toJson leaves 0 out, so a zero status round-trips
 * through an object with no key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class WebViewStatusJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseWebViewStatus((WebViewStatus) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toWebViewStatusJson((WebViewStatus) jsonInfo, jsonObject);
    }

    private static void parseWebViewStatus(WebViewStatus webViewStatus, JSONObject jsonObject) {
        // A null object leaves status unchanged.
        if (jsonObject == null) {
            return;
        }
        webViewStatus.status = jsonObject.optInt(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toWebViewStatusJson(WebViewStatus webViewStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero is skipped because optInt already returns 0 for an absent key.
        if (webViewStatus.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), webViewStatus.status);
        }
        return jsonObject;
    }
}
