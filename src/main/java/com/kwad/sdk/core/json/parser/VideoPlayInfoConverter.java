/*
 * Converts the state int and time long of VideoPlayInfo. A missing key reads as 0, and a value of
 * 0 is not written, so zeros round-trip as absent keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.VideoPlayInfo;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class VideoPlayInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
		parseVideoPlayInfo((VideoPlayInfo) jsonInfo, json);
	}

	@Override
	public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
		return toJsonVideoPlayInfo((VideoPlayInfo) jsonInfo, json);
	}

	private static void parseVideoPlayInfo(VideoPlayInfo videoPlayInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		videoPlayInfo.state = jsonObject.optInt(StringDecryptor2.decrypt(""));
		// optLong also accepts a numeric string and returns 0 when the key is missing or cannot be
		// read as a number.
		videoPlayInfo.time = jsonObject.optLong(StringDecryptor2.decrypt(""));
	}

	private static JSONObject toJsonVideoPlayInfo(VideoPlayInfo videoPlayInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// For example, state 0 with time 1500 writes only the time key.
		if (videoPlayInfo.state != 0) {
			JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), videoPlayInfo.state);
		}
		if (videoPlayInfo.time != 0) {
			JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), videoPlayInfo.time);
		}
		return jsonObject;
	}
}
