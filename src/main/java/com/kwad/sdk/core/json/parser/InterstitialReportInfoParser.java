/*
 * Converts an InterstitialReportInfo between its twenty report fields and a JSONObject. The
 * JsonConverter overrides cast JsonInfo and delegate to static helpers that visit the fields in
 * the same order in both directions. Numeric fields default to 0 on read and are omitted on write
 * when 0, and the two string fields, videoUrl and abParams, default to "" and are omitted when
 * null or "". Both directions have to be changed together when a field is added, or the round trip
 * drops that field.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class InterstitialReportInfoParser implements JsonConverter {
    /**
     * A null json leaves every existing field as it was.
     */
    private static void fillFromJson(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The int and long fields are read with optInt and optLong, so a missing or non-numeric
        // key yields 0.
        interstitialReportInfo.status = json.optInt(StringDecryptor2.decrypt(""));
        interstitialReportInfo.type = json.optInt(StringDecryptor2.decrypt(""));
        interstitialReportInfo.loadDataTime = json.optLong(StringDecryptor2.decrypt(""));
        interstitialReportInfo.renderDuration = json.optLong(StringDecryptor2.decrypt(""));
        interstitialReportInfo.renderType = json.optInt(StringDecryptor2.decrypt(""));
        interstitialReportInfo.expectedRenderType = json.optInt(StringDecryptor2.decrypt(""));
        interstitialReportInfo.materialType = json.optInt(StringDecryptor2.decrypt(""));
        interstitialReportInfo.downloadDuration = json.optLong(StringDecryptor2.decrypt(""));
        interstitialReportInfo.downloadType = json.optInt(StringDecryptor2.decrypt(""));
        interstitialReportInfo.downloadSize = json.optLong(StringDecryptor2.decrypt(""));
        interstitialReportInfo.creativeId = json.optLong(StringDecryptor2.decrypt(""));
        interstitialReportInfo.videoUrl = json.optString(StringDecryptor2.decrypt(""));
        // optString renders a JSON null as the text "null"; that text is mapped to "" so a null
        // from the server does not become a literal "null" URL. A genuine string "null" is cleared
        // the same way.
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = json.optLong(StringDecryptor2.decrypt(""));
        interstitialReportInfo.playStartedDuration = json.optLong(StringDecryptor2.decrypt(""));
        interstitialReportInfo.abParams = json.optString(StringDecryptor2.decrypt(""));
        // Same JSON-null mapping as videoUrl, so abParams is never the text "null" after parsing.
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        interstitialReportInfo.actionType = json.optLong(StringDecryptor2.decrypt(""));
        interstitialReportInfo.callbackType = json.optLong(StringDecryptor2.decrypt(""));
        interstitialReportInfo.clickSceneType = json.optLong(StringDecryptor2.decrypt(""));
        interstitialReportInfo.itemClickType = json.optLong(StringDecryptor2.decrypt(""));
    }

    /**
     * Writes fields in the same order as fillFromJson, skipping defaults. For example, a report
     * with status 2, renderType 1 and every other field 0, null or "" produces exactly two keys,
     * and parsing that output restores status 2 and renderType 1 with the rest at 0 or "".
     */
    private static JSONObject toJson(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = interstitialReportInfo.status;
        if (status != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), status);
        }
        int type = interstitialReportInfo.type;
        if (type != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), type);
        }
        long loadDataTime = interstitialReportInfo.loadDataTime;
        if (loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), loadDataTime);
        }
        long renderDuration = interstitialReportInfo.renderDuration;
        if (renderDuration != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), renderDuration);
        }
        int renderType = interstitialReportInfo.renderType;
        if (renderType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), renderType);
        }
        int expectedRenderType = interstitialReportInfo.expectedRenderType;
        if (expectedRenderType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), expectedRenderType);
        }
        int materialType = interstitialReportInfo.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), materialType);
        }
        long downloadDuration = interstitialReportInfo.downloadDuration;
        if (downloadDuration != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), downloadDuration);
        }
        int downloadType = interstitialReportInfo.downloadType;
        if (downloadType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), downloadType);
        }
        long downloadSize = interstitialReportInfo.downloadSize;
        if (downloadSize != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), downloadSize);
        }
        long creativeId = interstitialReportInfo.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), creativeId);
        }
        String videoUrl = interstitialReportInfo.videoUrl;
        // Both null and "" are skipped, and parsing an absent key yields "", so a null videoUrl
        // comes back as "" after a round trip.
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), interstitialReportInfo.videoUrl);
        }
        long videoDuration = interstitialReportInfo.videoDuration;
        if (videoDuration != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), videoDuration);
        }
        long playStartedDuration = interstitialReportInfo.playStartedDuration;
        if (playStartedDuration != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), playStartedDuration);
        }
        String abParams = interstitialReportInfo.abParams;
        // Same rule as videoUrl: a null abParams becomes "" once written and re-parsed.
        if (abParams != null && !abParams.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), interstitialReportInfo.abParams);
        }
        // The four action and click type fields are longs, so they are read with optLong and
        // written as long values.
        long actionType = interstitialReportInfo.actionType;
        if (actionType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), actionType);
        }
        long callbackType = interstitialReportInfo.callbackType;
        if (callbackType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), callbackType);
        }
        long clickSceneType = interstitialReportInfo.clickSceneType;
        if (clickSceneType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), clickSceneType);
        }
        long itemClickType = interstitialReportInfo.itemClickType;
        if (itemClickType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), itemClickType);
        }
        return json;
    }

    /**
     * Passing any JsonInfo other than an InterstitialReportInfo fails the cast with
     * ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        fillFromJson((InterstitialReportInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((InterstitialReportInfo) jsonInfo, json);
    }
}
