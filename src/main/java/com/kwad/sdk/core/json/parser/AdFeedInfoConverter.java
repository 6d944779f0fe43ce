/*
 * Reads and writes the two int settings of AdInfo.AdFeedInfo. optInt turns a missing or unparsable
 * value into 0, and the writer omits any field equal to 0, so 0 and "absent" mean the same thing
 * in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class AdFeedInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
		parseAdFeedInfo((AdInfo.AdFeedInfo) jsonInfo, json);
	}

	@Override
	public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
		return toJsonAdFeedInfo((AdInfo.AdFeedInfo) jsonInfo, json);
	}

	private static void parseAdFeedInfo(AdInfo.AdFeedInfo adFeedInfo, JSONObject jsonObject) {
		// A null object leaves both fields unchanged instead of resetting them to 0.
		if (jsonObject == null) {
			return;
		}
		adFeedInfo.videoSoundType = jsonObject.optInt(StringDecryptor2.decrypt(""));
		adFeedInfo.videoAutoPlayType = jsonObject.optInt(StringDecryptor2.decrypt(""));
	}

	private static JSONObject toJsonAdFeedInfo(AdInfo.AdFeedInfo adFeedInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// For example, videoSoundType 0 with videoAutoPlayType 2 produces an object holding only
		// the key for videoAutoPlayType.
		if (adFeedInfo.videoSoundType != 0) {
			JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adFeedInfo.videoSoundType);
		}
		if (adFeedInfo.videoAutoPlayType != 0) {
			JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adFeedInfo.videoAutoPlayType);
		}
		return jsonObject;
	}
}
