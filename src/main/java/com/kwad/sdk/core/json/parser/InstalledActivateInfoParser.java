/*
 * Converts an AdMatrixInfo.InstalledActivateInfo to and from a JSONObject, covering only its
 * cardSwitch flag and showTime value. The public JsonConverter methods cast the generic JsonInfo
 * to that type and hand off to private static helpers of the same shape. Reading falls back to
 * false and 0 for missing keys, and writing skips those same defaults, so a round trip keeps the
 * values while producing smaller JSON.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class InstalledActivateInfoParser implements JsonConverter {
    /**
     * A null json leaves the target untouched rather than resetting its fields to defaults.
     */
    private static void fillFromJson(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        installedActivateInfo.cardSwitch = json.optBoolean(StringDecryptor2.decrypt(""));
        installedActivateInfo.showTime = json.optLong(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean cardSwitch = installedActivateInfo.cardSwitch;
        // A false flag writes no key; optBoolean reads a missing key back as false, so nothing is
        // lost.
        if (cardSwitch) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), cardSwitch);
        }
        long showTime = installedActivateInfo.showTime;
        if (showTime != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), showTime);
        }
        return json;
    }

    /**
     * Passing any JsonInfo other than an InstalledActivateInfo fails the cast with
     * ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        fillFromJson((AdMatrixInfo.InstalledActivateInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdMatrixInfo.InstalledActivateInfo) jsonInfo, json);
    }
}
