/*
 * Reads and writes the single int state of WebViewState through a JSONObject, casting the generic
 * JsonInfo in parseJson and toJson before delegating.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class WebViewStateParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        parseFromJson((com.kwad.components.core.webview.bridge.data.WebViewState) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((com.kwad.components.core.webview.bridge.data.WebViewState) jsonInfo, json);
    }

    private static void parseFromJson(com.kwad.components.core.webview.bridge.data.WebViewState webViewState, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric key sets state to 0, overwriting any earlier value.
        webViewState.state = json.optInt(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(com.kwad.components.core.webview.bridge.data.WebViewState webViewState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // State 0 is left out of the output, matching the 0 that parsing yields for an absent key.
        if (webViewState.state != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), webViewState.state);
        }
        return json;
    }
}
