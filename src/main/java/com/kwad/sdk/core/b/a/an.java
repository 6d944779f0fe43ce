/*
 * Serializes an AdTemplate, which holds a list of AdInfo entries along with many scalar and nested
 * fields, to and from a JSONObject through the d_2 interface. The public a and b cast the b_2
 * argument and call the private static reader and writer, and both look up each field under a key
 * from StringDecryptor2.decrypt. The reader rebuilds adInfoList and each nested object (scene,
 * player status, page, status, pre-cache config) as new instances. The writer mostly omits zero,
 * false and empty values, but always writes the list, the nested objects and the fields whose read
 * fallback is parsed from text.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class an implements d_2 {

    /**
     * Fills the template in place, and a null input returns with no field touched. Absent scalars
     * become 0, false or the empty string under the org.json opt* rules unless a fallback is
     * passed.
     */
    private static void a(AdTemplate adTemplate, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adTemplate.mOriginJString = jsonObject.optString(StringDecryptor2.decrypt(""));
        // optString returns "null" for a JSON null value; keep an empty string instead
        if (JSONObject.NULL.toString().equals(adTemplate.mOriginJString)) {
            adTemplate.mOriginJString = "";
        }
        // optLong keeps values beyond int range, and a missing key or non-numeric text yields 0.
        adTemplate.posId = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adTemplate.adStyle = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adTemplate.type = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adTemplate.contentType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        // The list is replaced by a new empty one before the key is checked. A missing or
        // non-array value therefore leaves adInfoList empty rather than null or holding older
        // entries.
        adTemplate.adInfoList = new ArrayList();
        JSONArray optJSONArray = jsonObject.optJSONArray(StringDecryptor2.decrypt(""));
        if (optJSONArray != null) {
            // One AdInfo is added per array slot, even for a slot that is not an object, where
            // optJSONObject gives null, so a three-element array yields three entries.
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo adInfo = new AdInfo();
                adInfo.parseJson(optJSONArray.optJSONObject(i));
                adTemplate.adInfoList.add(adInfo);
            }
        }
        // This uses the same JSON-null normalization as mOriginJString. The writer later drops an
        // empty result, so null and absent keys both come back as the empty string.
        adTemplate.impAdExtra = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adTemplate.impAdExtra)) {
            adTemplate.impAdExtra = "";
        }
        adTemplate.llsid = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adTemplate.mIsFromContent = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adTemplate.extra = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adTemplate.extra)) {
            adTemplate.extra = "";
        }
        adTemplate.mUniqueId = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adTemplate.mUniqueId)) {
            adTemplate.mUniqueId = "";
        }
        adTemplate.mBidEcpm = jsonObject.optLong(StringDecryptor2.decrypt(""));
        // Each nested object is freshly allocated before parsing, so these fields are non-null
        // after a read even when their key is missing.
        adTemplate.mAdScene = new SceneImpl();
        adTemplate.mAdScene.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adTemplate.realShowType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adTemplate.mInitVoiceStatus = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adTemplate.mMediaPlayerType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adTemplate.mVideoPlayerStatus = new VideoPlayerStatus();
        adTemplate.mVideoPlayerStatus.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        // Long fallbacks are parsed from decrypted text. new Long(String) throws
        // NumberFormatException for anything that is not a decimal long, which would abort the
        // read midway with the earlier fields already set.
        adTemplate.mOutClickTimeParam = jsonObject.optLong(StringDecryptor2.decrypt(""), new Long(StringDecryptor2.decrypt("")).longValue());
        adTemplate.mVisibleTimeParam = jsonObject.optLong(StringDecryptor2.decrypt(""), new Long(StringDecryptor2.decrypt("")).longValue());
        adTemplate.mIsLeftSlipStatus = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adTemplate.mPhotoResponseType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adTemplate.mPageInfo = new PageInfo();
        adTemplate.mPageInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        // new Boolean(String) never throws. The fallback is true only when the decrypted text
        // equals "true" ignoring case, and false otherwise.
        adTemplate.mIsForceJumpLandingPage = jsonObject.optBoolean(StringDecryptor2.decrypt(""), new Boolean(StringDecryptor2.decrypt("")).booleanValue());
        adTemplate.mIsAudioEnable = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adTemplate.mRewardVerifyCalled = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adTemplate.isWebViewDownload = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adTemplate.watched = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adTemplate.converted = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adTemplate.fromCache = jsonObject.optBoolean(StringDecryptor2.decrypt(""), new Boolean(StringDecryptor2.decrypt("")).booleanValue());
        // Timing values default to 0 when absent, and the writer skips 0, so an unset time
        // round-trips as 0.
        adTemplate.loadDataTime = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adTemplate.showStartTime = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adTemplate.notNetworkRequest = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adTemplate.downloadDuration = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adTemplate.adLoadTotalTime = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adTemplate.adShowStartTimeStamp = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adTemplate.mAdStatusInfo = new AdStatusInfo();
        adTemplate.mAdStatusInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adTemplate.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        adTemplate.adVideoPreCacheConfig.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adTemplate.isNativeRewardPreview = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adTemplate.mInstallApkFromSDK = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adTemplate.mInstallApkFormUser = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adTemplate.mClickOpenAppStore = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
    }

    /**
     * Writes into the caller's object, or into a new one when the argument is null, and returns
     * that instance.
     */
    private static JSONObject b(AdTemplate adTemplate, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Strings are emitted only when non-null and non-empty. The reader maps a missing key and
        // a JSON null back to the empty string, so a null field is restored as empty rather than
        // null.
        if (adTemplate.mOriginJString != null && !adTemplate.mOriginJString.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mOriginJString);
        }
        // Numeric fields are skipped at zero, which reads back as 0 through optLong or optInt. For
        // example, posId 0 is omitted and restored as 0.
        if (adTemplate.posId != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.posId);
        }
        if (adTemplate.adStyle != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.adStyle);
        }
        if (adTemplate.type != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.type);
        }
        if (adTemplate.contentType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.contentType);
        }
        // The list is written on every call, with no empty check, unlike the scalar fields around
        // it.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.adInfoList);
        if (adTemplate.impAdExtra != null && !adTemplate.impAdExtra.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.impAdExtra);
        }
        if (adTemplate.llsid != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.llsid);
        }
        if (adTemplate.mIsFromContent) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mIsFromContent);
        }
        if (adTemplate.extra != null && !adTemplate.extra.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.extra);
        }
        if (adTemplate.mUniqueId != null && !adTemplate.mUniqueId.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mUniqueId);
        }
        if (adTemplate.mBidEcpm != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mBidEcpm);
        }
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mAdScene);
        if (adTemplate.realShowType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.realShowType);
        }
        if (adTemplate.mInitVoiceStatus != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mInitVoiceStatus);
        }
        if (adTemplate.mMediaPlayerType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mMediaPlayerType);
        }
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mVideoPlayerStatus);
        // These two longs are always written because the reader supplies fallbacks parsed from
        // text. If a zero were omitted, the next read would yield that fallback instead of 0.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mOutClickTimeParam);
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mVisibleTimeParam);
        if (adTemplate.mIsLeftSlipStatus != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mIsLeftSlipStatus);
        }
        if (adTemplate.mPhotoResponseType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mPhotoResponseType);
        }
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mPageInfo);
        // This is written without a check for the same reason, since the reader's fallback for
        // this key comes from decrypted text and can be true. fromCache is handled the same way.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mIsForceJumpLandingPage);
        if (adTemplate.mIsAudioEnable) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mIsAudioEnable);
        }
        if (adTemplate.mRewardVerifyCalled) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mRewardVerifyCalled);
        }
        if (adTemplate.isWebViewDownload) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.isWebViewDownload);
        }
        if (adTemplate.watched) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.watched);
        }
        if (adTemplate.converted) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.converted);
        }
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.fromCache);
        if (adTemplate.loadDataTime != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.loadDataTime);
        }
        if (adTemplate.showStartTime != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.showStartTime);
        }
        if (adTemplate.notNetworkRequest) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.notNetworkRequest);
        }
        if (adTemplate.downloadDuration != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.downloadDuration);
        }
        if (adTemplate.adLoadTotalTime != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.adLoadTotalTime);
        }
        if (adTemplate.adShowStartTimeStamp != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.adShowStartTimeStamp);
        }
        // Nested objects are passed to t.a on every call, with no default check here, and the
        // reader rebuilds them through parseJson.
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mAdStatusInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adTemplate.adVideoPreCacheConfig);
        // Flags are written only when true, because optBoolean gives false for a missing key.
        if (adTemplate.isNativeRewardPreview) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.isNativeRewardPreview);
        }
        if (adTemplate.mInstallApkFromSDK) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mInstallApkFromSDK);
        }
        if (adTemplate.mInstallApkFormUser) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mInstallApkFormUser);
        }
        if (adTemplate.mClickOpenAppStore) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adTemplate.mClickOpenAppStore);
        }
        return jsonObject;
    }

    /**
     * Interface entry point. A jsonInfo that is not an AdTemplate makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void a(b_2 jsonInfo, JSONObject jsonObject) {
        a((AdTemplate) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
        return b((AdTemplate) jsonInfo, jsonObject);
    }
}
