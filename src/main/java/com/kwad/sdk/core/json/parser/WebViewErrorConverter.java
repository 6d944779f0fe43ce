/*
 * Converts ResultHandler.Result, a status code, an error code and an error message, to and from
 * JSON through JsonConverter. The public methods cast and delegate to private static helpers.
 * Absent keys parse to 0 or an empty string, and toJson leaves out fields holding those values, so
 * the two directions agree.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.handler.ResultHandler;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class WebViewErrorConverter
        implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo tgt, JSONObject src) {
        WebViewErrorConverter.parseWebViewError((ResultHandler.Result)tgt, src);
    }

    @Override
    public final JSONObject toJson(JsonInfo tgt, JSONObject object) {
        return WebViewErrorConverter.toWebViewErrorJson((ResultHandler.Result)tgt, object);
    }

    private static void parseWebViewError(ResultHandler.Result entity, JSONObject srcJson) {
        if (srcJson == null)
            return;
        String key = StringDecryptor2.decrypt("");
        entity.status = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.errorCode = srcJson.optInt(key);
        key = StringDecryptor2.decrypt("");
        entity.errorMsg = srcJson.optString(key);
        // optString returns the text "null" for a JSON null value; this turns it, and a literal
        // "null" message, into an empty string.
        if (JSONObject.NULL.toString().equals(entity.errorMsg)) {
            entity.errorMsg = "";
        }
    }

    /**
     * Fills the passed object, or a new one when it is null, writing each field only when it is
     * non-zero or non-empty. For example, status 1, errorCode 0 and errorMsg "" produce a single
     * status entry.
     */
    private static JSONObject toWebViewErrorJson(ResultHandler.Result entity, JSONObject toJson) {
        if (toJson == null) {
            toJson = new JSONObject();
        }
        if (entity.status != 0) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.status);
        }
        if (entity.errorCode != 0) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.errorCode);
        }
        if (entity.errorMsg != null && !entity.errorMsg.equals("")) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.errorMsg);
        }
        return toJson;
    }
}
