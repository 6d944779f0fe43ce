/*
 * Converts a JsApiResultHandler.JsApiResult to and from JSON by reading and writing its status
 * code and error message under keys produced by StringDecryptor2.decrypt, and leaves out default
 * values when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsApiResultHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class JsApiResultJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        parseFields((JsApiResultHandler.JsApiResult) jsonInfo, json);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((JsApiResultHandler.JsApiResult) jsonInfo, json);
    }

    private static void parseFields(JsApiResultHandler.JsApiResult model, JSONObject json) {
        // With no JSON object the model keeps whatever status and message it already had.
        if (json == null) {
            return;
        }
        // optInt returns 0 when the key is absent or not numeric, which is the same value toJson
        // treats as unset.
        model.status = json.optInt(StringDecryptor2.decrypt(""));
        model.errorMsg = json.optString(StringDecryptor2.decrypt(""));
        // optString yields the text "null" for a JSON null; store it as empty
        if (JSONObject.NULL.toString().equals(model.errorMsg)) {
            model.errorMsg = "";
        }
    }

    private static JSONObject toJson(JsApiResultHandler.JsApiResult model, JSONObject json) {
        // With a null target a new object is built; otherwise the caller's object is filled in
        // place and returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (model.status != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.status);
        }
        // Null and empty messages are both omitted, so either one parses back as the empty string.
        if (model.errorMsg != null && !model.errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.errorMsg);
        }
        return json;
    }
}
