/*
 * Maps an ad record between its object form and JSON, in both directions. The two public methods
 * are the interface entry points; each casts the generic info to the ad type and hands it to a
 * private static worker. The reader fills every field from the incoming object, building fresh
 * nested parts and handing each its own sub-object to parse. The writer mirrors that order,
 * skipping numbers equal to zero and empty strings, so those values come back as the same defaults
 * when read again.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class v implements d_2 {

    /**
     * Entry point for reading; the cast throws ClassCastException if the info passed in is not an
     * AdInfo.
     */
    @Override
    public final void a(b_2 jsonInfo, JSONObject jsonObject) {
        a((AdInfo) jsonInfo, jsonObject);
    }

    /**
     * Entry point for writing; it casts the same way as the reader and returns whatever JSON
     * object the worker fills.
     */
    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
        return b((AdInfo) jsonInfo, jsonObject);
    }

    /**
     * Overwrites each field of the given record. Nested parts are replaced with new instances
     * rather than merged, so nothing from an earlier parse survives.
     */
    private static void a(AdInfo adInfo, JSONObject jsonObject) {
        // With no source object the record is left untouched, including any nested parts it
        // already holds.
        if (jsonObject == null) {
            return;
        }
        // Each nested part is built first and then given its sub-object from optJSONObject, which
        // is null when the key is absent or holds no object.
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
        adInfo.advertiserInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
        adInfo.adConversionInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        // The list is always replaced, so a missing or non-array value leaves an empty list rather
        // than null.
        adInfo.adTrackInfoList = new ArrayList<>();
        JSONArray adTrackInfoListArray = jsonObject.optJSONArray(StringDecryptor2.decrypt(""));
        if (adTrackInfoListArray != null) {
            for (int i = 0; i < adTrackInfoListArray.length(); i++) {
                AdInfo.AdTrackInfo adInfoItem = new AdInfo.AdTrackInfo();
                // optJSONObject(i) gives null for an element that is not an object, but an item is
                // still created and added, so the list length matches the array length.
                adInfoItem.parseJson(adTrackInfoListArray.optJSONObject(i));
                adInfo.adTrackInfoList.add(adInfoItem);
            }
        }
        adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        adInfo.downloadSafeInfo.parseJson(jsonObject
                .optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
        adInfo.unDownloadConf.parseJson(jsonObject
                .optJSONObject(StringDecryptor2.decrypt("")));
        // optInt and optLong yield 0 when the key is missing or not numeric, which matches the
        // writer leaving zero values out.
        adInfo.status = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adInfo.progress = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adInfo.soFarBytes = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adInfo.totalBytes = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adInfo.downloadFilePath = jsonObject.optString(StringDecryptor2.decrypt(""));
        // optString turns a JSON null into the text "null"; this maps it to "" so a null value
        // reads the same as a missing key.
        if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
            adInfo.downloadFilePath = "";
        }
        adInfo.downloadId = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
            adInfo.downloadId = "";
        }
        adInfo.mStartDownloadTime = jsonObject.optLong(StringDecryptor2.decrypt(""));
        adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
        adInfo.adPreloadInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
        adInfo.adSplashInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.adStyleInfo = new AdStyleInfo();
        adInfo.adStyleInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        // A second, separate style object filled from its own key; it is not a copy of the first.
        adInfo.adStyleInfo2 = new AdStyleInfo();
        adInfo.adStyleInfo2.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
        adInfo.adAggregateInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
        adInfo.adRewardInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.serverExt = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
            adInfo.serverExt = "";
        }
        adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        adInfo.adStyleConfInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        adInfo.fullScreenVideoInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
        adInfo.adFeedInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        adInfo.adInsertScreenInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.adProductInfo = new AdProductInfo();
        adInfo.adProductInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.ocpcActionType = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adInfo.adMatrixInfo = new AdMatrixInfo();
        adInfo.adMatrixInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInfo.trace = jsonObject.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(adInfo.trace)) {
            adInfo.trace = "";
        }
    }

    /**
     * Writes the record's fields into the given object, creating one when none is passed, and
     * returns that object so the caller can chain it.
     */
    private static JSONObject b(AdInfo adInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Nested parts go through t.a with the field as it is, whether or not the reader set it.
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adBaseInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.advertiserInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adConversionInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adMaterialInfo);
        // The track list is handed to putValue without a size check, so it is passed on even when
        // it is empty.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.adTrackInfoList);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.downloadSafeInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.unDownloadConf);
        // Zero is left out because the reader turns a missing key back into 0; for example, a
        // status of 0 writes nothing and reads back as 0.
        if (adInfo.status != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.status);
        }
        if (adInfo.progress != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.progress);
        }
        if (adInfo.soFarBytes != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.soFarBytes);
        }
        if (adInfo.totalBytes != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.totalBytes);
        }
        // Null and empty paths are both skipped; either one reads back as "", so a null field
        // becomes "" after a round trip.
        if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.downloadFilePath);
        }
        if (adInfo.downloadId != null && !adInfo.downloadId.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.downloadId);
        }
        if (adInfo.mStartDownloadTime != 0L) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.mStartDownloadTime);
        }
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adPreloadInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adSplashInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adStyleInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adStyleInfo2);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adAggregateInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adRewardInfo);
        if (adInfo.serverExt != null && !adInfo.serverExt.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.serverExt);
        }
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adStyleConfInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.fullScreenVideoInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adFeedInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adInsertScreenInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adProductInfo);
        if (adInfo.ocpcActionType != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.ocpcActionType);
        }
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInfo.adMatrixInfo);
        // The last field written; the returned object is the one that was passed in whenever the
        // caller supplied one.
        if (adInfo.trace != null && !adInfo.trace.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInfo.trace);
        }
        return jsonObject;
    }
}
