/*
 * Copies a RewardMonitorInfo to and from a JSONObject for the d_2 interface. The public a and b
 * take a b_2, cast it to RewardMonitorInfo and pass it to private static helpers. The a helper
 * reads each field with the opt accessors, so a missing key leaves a zero, false or empty value.
 * The b helper writes only fields that differ from those values. As a result, a field that b
 * leaves out reads back through a as that same default. Every key comes from
 * StringDecryptor2.decrypt at the point of use.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class hw  implements d_2 {
	@Override
	public final void a(b_2 jsonInfo, JSONObject json) {
		// The cast throws ClassCastException if the caller passes a b_2 that is not a
		// RewardMonitorInfo, and b below casts the same way.
		a((RewardMonitorInfo) jsonInfo, json);
	}

	@Override
	public final JSONObject b(b_2 jsonInfo, JSONObject json) {
		return b((RewardMonitorInfo) jsonInfo, json);
	}

	/**
	 * Fills jsonInfo in place and overwrites every listed field, whether or not its key is
	 * present. For a missing key, optInt and optLong give 0, optBoolean gives false and optString
	 * gives an empty string.
	 */
	private static void a(RewardMonitorInfo jsonInfo, JSONObject json) {
		// A null json returns at once and leaves jsonInfo untouched instead of resetting its
		// fields to their defaults.
		if (json == null) return;

// Each key is produced by StringDecryptor2.decrypt at the moment it is looked up, so b must use
// matching keys for a written object to read back into the same fields.
jsonInfo.loadType = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.loadStatus = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.adCount = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.loadDataDuration = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.downloadDuration = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.totalDuration = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.downloadType = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.downloadSize = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.creativeId = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.videoUrl = json.optString(StringDecryptor2.decrypt(""));
		// optString turns a JSON null into the text of JSONObject.NULL, so that text is stored as
		// an empty string. A literal string with the same text is also stored as empty.
		if (JSONObject.NULL.toString().equals(jsonInfo.videoUrl)) {
			jsonInfo.videoUrl = "";
		}
jsonInfo.videoDuration = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.dataLoadInterval = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.dataDownloadInterval = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.adSceneType = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.renderDuration = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.currentDuration = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.pageStatus = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.rewardType = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.taskType = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.taskStep = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.posId = json.optLong(StringDecryptor2.decrypt(""));
jsonInfo.materialType = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.materialRenderType = json.optString(StringDecryptor2.decrypt(""));
		if (JSONObject.NULL.toString().equals(jsonInfo.materialRenderType)) {
			jsonInfo.materialRenderType = "";
		}
jsonInfo.operationType = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.tkRenderType = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.callbackType = json.optString(StringDecryptor2.decrypt(""));
		if (JSONObject.NULL.toString().equals(jsonInfo.callbackType)) {
			jsonInfo.callbackType = "";
		}
// optBoolean gives false for a missing key, and b writes these flags only when they are true, so a
// false flag round-trips as an absent key.
jsonInfo.enableRewardLayoutOptimise = json.optBoolean(StringDecryptor2.decrypt(""));
jsonInfo.enableFullscreenLayoutOptimise = json.optBoolean(StringDecryptor2.decrypt(""));
jsonInfo.rewardTaskType = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.interceptReason = json.optString(StringDecryptor2.decrypt(""));
		if (JSONObject.NULL.toString().equals(jsonInfo.interceptReason)) {
			jsonInfo.interceptReason = "";
		}
	}

	/**
	 * Writes jsonInfo into json, creating a new object when json is null. Otherwise it adds to the
	 * caller's object, which is also the return value. Numeric fields equal to 0, strings that are
	 * null or empty, and false flags are all skipped, so an all-default RewardMonitorInfo adds no
	 * keys here.
	 */
	private static JSONObject b(RewardMonitorInfo jsonInfo, JSONObject json) {
		if (json == null) json = new JSONObject();
// Example: a loadType of 0 writes nothing, and reading that output sets loadType back to 0 through
// optInt's default. A loadType of 3 writes the key and reads back as 3.
if (jsonInfo.loadType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.loadType);
}
if (jsonInfo.loadStatus != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.loadStatus);
}
if (jsonInfo.adCount != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.adCount);
}
if (jsonInfo.loadDataDuration != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.loadDataDuration);
}
if (jsonInfo.downloadDuration != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.downloadDuration);
}
if (jsonInfo.totalDuration != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.totalDuration);
}
if (jsonInfo.downloadType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.downloadType);
}
if (jsonInfo.downloadSize != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.downloadSize);
}
if (jsonInfo.creativeId != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.creativeId);
}
// The null check comes first so that equals is never called on null. An empty string is skipped
// because it is the value a reads for a missing key.
if (jsonInfo.videoUrl != null
						&& !jsonInfo.videoUrl.equals("")) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.videoUrl);
}
if (jsonInfo.videoDuration != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.videoDuration);
}
if (jsonInfo.dataLoadInterval != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.dataLoadInterval);
}
if (jsonInfo.dataDownloadInterval != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.dataDownloadInterval);
}
if (jsonInfo.adSceneType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.adSceneType);
}
if (jsonInfo.renderDuration != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.renderDuration);
}
if (jsonInfo.currentDuration != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.currentDuration);
}
if (jsonInfo.pageStatus != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.pageStatus);
}
if (jsonInfo.rewardType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.rewardType);
}
if (jsonInfo.taskType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.taskType);
}
if (jsonInfo.taskStep != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.taskStep);
}
if (jsonInfo.posId != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.posId);
}
if (jsonInfo.materialType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.materialType);
}
if (jsonInfo.materialRenderType != null
						&& !jsonInfo.materialRenderType.equals("")) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.materialRenderType);
}
if (jsonInfo.operationType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.operationType);
}
if (jsonInfo.tkRenderType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.tkRenderType);
}
if (jsonInfo.callbackType != null
						&& !jsonInfo.callbackType.equals("")) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.callbackType);
}
// Only true is written; a false flag is left out and reads back as false.
if (jsonInfo.enableRewardLayoutOptimise) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.enableRewardLayoutOptimise);
}
if (jsonInfo.enableFullscreenLayoutOptimise) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.enableFullscreenLayoutOptimise);
}
if (jsonInfo.rewardTaskType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.rewardTaskType);
}
if (jsonInfo.interceptReason != null
						&& !jsonInfo.interceptReason.equals("")) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.interceptReason);
}
		// When the caller passed a non-null json, this is that same object with the new keys
		// added.
		return json;
	}
}
