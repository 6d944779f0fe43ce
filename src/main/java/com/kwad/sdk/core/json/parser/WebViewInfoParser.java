/*
 * Converts a bridge ActionInfo to and from a JSONObject, including a nested ExtraInfo that parses
 * itself. The JsonConverter overrides cast the JsonInfo and delegate to static helpers. Most
 * fields follow the usual rule of reading with a zero, false or "" default and being written only
 * when they differ from it. sceneType, autoAction, creativeId and adStyle are the exception: they
 * have explicit read defaults and are written unconditionally.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.webview.bridge.model.ActionInfo;
import com.kwad.sdk.core.webview.bridge.model.ExtraInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class WebViewInfoParser implements JsonConverter {
    /**
     * A null json leaves every field, including the existing extraInfo, as it was.
     */
    private static void fillFromJson(ActionInfo actionInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        actionInfo.enabled = json.optBoolean(StringDecryptor2.decrypt(""));
        actionInfo.actionType = json.optInt(StringDecryptor2.decrypt(""));
        actionInfo.itemType = json.optInt(StringDecryptor2.decrypt(""));
        // The fallback is built by converting a decrypted string with the Integer constructor.
        // That string must be a valid integer, otherwise a NumberFormatException is thrown and the
        // parse stops partway, with only the earlier fields set.
        actionInfo.sceneType = json.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        // A new ExtraInfo replaces the old one on every non-null parse. A missing key hands null
        // from optJSONObject to ExtraInfo.parseJson.
        actionInfo.extraInfo = new ExtraInfo();
        actionInfo.extraInfo.parseJson(json.optJSONObject(StringDecryptor2.decrypt("")));
        // The Boolean string constructor yields true only for "true", ignoring case. The Long
        // fallback below must be a valid number, otherwise a NumberFormatException is thrown.
        actionInfo.autoAction = json.optBoolean(StringDecryptor2.decrypt(""), new Boolean(StringDecryptor2.decrypt("")).booleanValue());
        actionInfo.creativeId = json.optLong(StringDecryptor2.decrypt(""), new Long(StringDecryptor2.decrypt("")).longValue());
        actionInfo.payload = json.optString(StringDecryptor2.decrypt(""));
        // optString turns a JSON null into the text "null", which is cleared to "" here.
        if (JSONObject.NULL.toString().equals(actionInfo.payload)) {
            actionInfo.payload = "";
        }
        actionInfo.subType = json.optInt(StringDecryptor2.decrypt(""));
        actionInfo.adStyle = json.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        actionInfo.checked = json.optBoolean(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(ActionInfo actionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean enabled = actionInfo.enabled;
        if (enabled) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), enabled);
        }
        int actionType = actionInfo.actionType;
        if (actionType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), actionType);
        }
        int itemType = actionInfo.itemType;
        if (itemType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), itemType);
        }
        // Written even when 0, so a zero sceneType survives a round trip instead of being replaced
        // by the non-zero fallback on the next parse.
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), actionInfo.sceneType);
        JsonUtils.putObject(json, StringDecryptor2.decrypt(""), actionInfo.extraInfo);
        // autoAction and creativeId are always written for the same reason as sceneType: a false
        // or 0 value has to override their explicit read defaults.
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), actionInfo.autoAction);
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), actionInfo.creativeId);
        String payload = actionInfo.payload;
        if (payload != null && !payload.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), actionInfo.payload);
        }
        int subType = actionInfo.subType;
        if (subType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), subType);
        }
        // adStyle is always written so that the fallback used in fillFromJson does not replace a
        // stored 0 on the next parse.
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), actionInfo.adStyle);
        boolean checked = actionInfo.checked;
        // A false checked flag is omitted, since optBoolean restores it as false.
        if (checked) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), checked);
        }
        return json;
    }

    /**
     * Passing any JsonInfo other than an ActionInfo fails the cast with ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        fillFromJson((ActionInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((ActionInfo) jsonInfo, json);
    }
}
