/*
 * Maps an AdInfo.AdStyleConfInfo to and from a JSONObject as its d_2 handler. The interface
 * methods a and b only cast the b_2 argument and delegate to the private static reader and writer.
 * The reader fills every field from keys obtained through StringDecryptor2.decrypt, and it
 * allocates fresh nested AdShowVideoH5Info and NativeAdInfo objects. The writer emits most scalars
 * only when they are non-zero or true, so an omitted key reads back as the same zero or false
 * default.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class al implements d_2 {

    /**
     * Reads into the given config in place, and a null JSON object leaves every field as it was.
     * Missing or mistyped scalars fall back to 0 or false through the org.json opt* methods,
     * except where an explicit fallback is passed.
     */
    private static void a(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The fallback is parsed from a decrypted string on each call. new Integer(String) throws
        // NumberFormatException if that text is not a decimal int, so this line and the other two
        // int fallbacks depend on it being numeric.
        adStyleConfInfo.fullScreenSkipShowTime = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        adStyleConfInfo.rewardSkipConfirmSwitch = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        adStyleConfInfo.closeDelaySeconds = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adStyleConfInfo.playableCloseSeconds = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adStyleConfInfo.rewardVideoInteractSwitch = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        // A new nested object is created even when the key is absent, so adShowVideoH5Info is
        // non-null after this method. parseJson receives whatever optJSONObject yields, which is
        // null for a missing or non-object value.
        adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
        adStyleConfInfo.adShowVideoH5Info.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adStyleConfInfo.adPushSwitch = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adStyleConfInfo.adPushShowAfterTime = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adStyleConfInfo.adPushIntervalTime = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
        adStyleConfInfo.nativeAdInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adStyleConfInfo.useNativeForOuterLiveAd = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adStyleConfInfo.adPushDownloadJumpType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adStyleConfInfo.actionBarType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adStyleConfInfo.endCardType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adStyleConfInfo.confirmCardType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adStyleConfInfo.innerAdType = jsonObject.optInt(StringDecryptor2.decrypt(""));
    }

    /**
     * Writes the config into the given object, or into a new one when the argument is null, and
     * returns that same instance, so a caller can pass an existing object to merge into.
     */
    private static JSONObject b(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // This field, rewardSkipConfirmSwitch and adPushIntervalTime are written unconditionally
        // because the reader gives them a parsed fallback. If a zero were skipped here, reading it
        // back would yield that fallback instead of 0.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.fullScreenSkipShowTime);
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.rewardSkipConfirmSwitch);
        // Skipping zero, false and similar defaults loses nothing on a later read. For example,
        // closeDelaySeconds of 0 is omitted, and optLong returns 0 for the missing key.
        if (adStyleConfInfo.closeDelaySeconds != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.closeDelaySeconds);
        }
        if (adStyleConfInfo.playableCloseSeconds != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.playableCloseSeconds);
        }
        if (adStyleConfInfo.rewardVideoInteractSwitch) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.rewardVideoInteractSwitch);
        }
        // Nested objects go through t.a rather than putValue, with no default check, and the
        // reader rebuilds them with parseJson.
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.adShowVideoH5Info);
        if (adStyleConfInfo.adPushSwitch) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.adPushSwitch);
        }
        if (adStyleConfInfo.adPushShowAfterTime != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.adPushShowAfterTime);
        }
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.adPushIntervalTime);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.nativeAdInfo);
        if (adStyleConfInfo.useNativeForOuterLiveAd) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.useNativeForOuterLiveAd);
        }
        if (adStyleConfInfo.adPushDownloadJumpType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.adPushDownloadJumpType);
        }
        if (adStyleConfInfo.actionBarType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.actionBarType);
        }
        if (adStyleConfInfo.endCardType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.endCardType);
        }
        if (adStyleConfInfo.confirmCardType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.confirmCardType);
        }
        if (adStyleConfInfo.innerAdType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adStyleConfInfo.innerAdType);
        }
        return jsonObject;
    }

    /**
     * Entry point for the d_2 interface. The cast throws ClassCastException when jsonInfo is not
     * an AdStyleConfInfo.
     */
    @Override
    public final void a(b_2 jsonInfo, JSONObject jsonObject) {
        a((AdInfo.AdStyleConfInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
        return b((AdInfo.AdStyleConfInfo) jsonInfo, jsonObject);
    }
}
