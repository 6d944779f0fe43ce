/*
 * Reads and writes the splash-screen settings of an AdInfo.AdSplashInfo from and to JSON. These
 * cover logo position, mute, skip controls, speaker icon URLs, display durations, impression
 * thresholds and a nested cut rule object. Both public methods cast the JsonInfo and delegate to
 * private static helpers, and every key comes from StringDecryptor2.decrypt. Fields that parse
 * with a decrypted default are always written back. The rest are written only when they are
 * non-zero, true or non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class AdSplashInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseFromJson((AdInfo.AdSplashInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toJson((AdInfo.AdSplashInfo) jsonInfo, jsonObject);
    }

    /**
     * Null input returns before any field changes.
     */
    private static void parseFromJson(AdInfo.AdSplashInfo adSplashInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The default for an absent or non-numeric value is parsed from a decrypted string. If
        // that string is not numeric, new Integer throws NumberFormatException and stops the
        // parse, leaving the later fields unset.
        adSplashInfo.logoPosition = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        adSplashInfo.mute = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        adSplashInfo.skipType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        // optString gives "null" for a JSON null, so the check maps it to "", the value toJson
        // skips.
        adSplashInfo.skipTips = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
            adSplashInfo.skipTips = "";
        }
        adSplashInfo.speakerMuteIconUrl = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
            adSplashInfo.speakerMuteIconUrl = "";
        }
        adSplashInfo.speakerIconUrl = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
            adSplashInfo.speakerIconUrl = "";
        }
        adSplashInfo.imageDisplaySecond = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        adSplashInfo.videoDisplaySecond = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        // These int fields become 0 when the key is missing.
        adSplashInfo.countdownShow = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adSplashInfo.fullScreenClickSwitch = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adSplashInfo.skipButtonPosition = jsonObject.optInt(StringDecryptor2.decrypt(""));
        // Unlike its neighbours, this switch gets a decrypted default instead of 0, which is why
        // toJson writes it unconditionally.
        adSplashInfo.splashShowClickButtonSwitch = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        adSplashInfo.skipSecond = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adSplashInfo.impressionStatisticalChangeSwitch = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        // optDouble returns NaN, not 0, for a missing or non-numeric key.
        adSplashInfo.impressionLimitSize = jsonObject.optDouble(StringDecryptor2.decrypt(""));
        // cutRuleInfo is always a new object after a non-null parse, even if its key is absent.
        adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
        adSplashInfo.cutRuleInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
    }

    /**
     * Adds keys to the given object and returns it, or builds a new one when the argument is null.
     */
    private static JSONObject toJson(AdInfo.AdSplashInfo adSplashInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Always written, because an omitted key would parse back as the decrypted default instead
        // of the stored value.
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.logoPosition);
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.mute);
        if (adSplashInfo.skipType != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.skipType);
        }
        // Strings are written only when they are non-null and non-empty, since the parser turns an
        // absent key back into "".
        if (!(adSplashInfo.skipTips == null || adSplashInfo.skipTips.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.skipTips);
        }
        if (!(adSplashInfo.speakerMuteIconUrl == null || adSplashInfo.speakerMuteIconUrl.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.speakerMuteIconUrl);
        }
        if (!(adSplashInfo.speakerIconUrl == null || adSplashInfo.speakerIconUrl.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.speakerIconUrl);
        }
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.imageDisplaySecond);
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.videoDisplaySecond);
        if (adSplashInfo.countdownShow != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.countdownShow);
        }
        if (adSplashInfo.fullScreenClickSwitch != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.fullScreenClickSwitch);
        }
        if (adSplashInfo.skipButtonPosition != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.skipButtonPosition);
        }
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.splashShowClickButtonSwitch);
        if (adSplashInfo.skipSecond != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.skipSecond);
        }
        if (adSplashInfo.impressionStatisticalChangeSwitch) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.impressionStatisticalChangeSwitch);
        }
        // Only exactly 0.0 is skipped. A NaN left by parsing a missing key compares unequal to
        // 0.0, so it is passed on to JsonUtils.
        if (adSplashInfo.impressionLimitSize != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.impressionLimitSize);
        }
        // The nested object is handed to JsonUtils without a null check.
        JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adSplashInfo.cutRuleInfo);
        return jsonObject;
    }
}
