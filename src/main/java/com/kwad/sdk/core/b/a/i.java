/*
 * Maps an AdInfo.AdAggregateInfo to and from JSON for d_2, casting the b_2 argument and forwarding
 * to private helpers. Reading fills aggregateAdType, upperTab and hotTagUrl with opt defaults and
 * maps null text to empty. Writing omits a zero type and null or empty strings.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class i  implements d_2 {
	@Override
	public final void a(b_2 jsonInfo, JSONObject json) {
		a((AdInfo.AdAggregateInfo) jsonInfo, json);
	}

	@Override
	public final JSONObject b(b_2 jsonInfo, JSONObject json) {
		return b((AdInfo.AdAggregateInfo) jsonInfo, json);
	}

	private static void a(AdInfo.AdAggregateInfo jsonInfo, JSONObject json) {
		// A null json returns at once and leaves the fields as they were.
		if (json == null) return;

jsonInfo.aggregateAdType = json.optInt(StringDecryptor2.decrypt(""));
jsonInfo.upperTab = json.optString(StringDecryptor2.decrypt(""));
		if (JSONObject.NULL.toString().equals(jsonInfo.upperTab)) {
			jsonInfo.upperTab = "";
		}
jsonInfo.hotTagUrl = json.optString(StringDecryptor2.decrypt(""));
		if (JSONObject.NULL.toString().equals(jsonInfo.hotTagUrl)) {
			jsonInfo.hotTagUrl = "";
		}
	}

	private static JSONObject b(AdInfo.AdAggregateInfo jsonInfo, JSONObject json) {
		// Example: an aggregateAdType of 0 with upperTab "" and hotTagUrl null adds no keys.
		// Reading that object back then yields 0, "" and "".
		if (json == null) json = new JSONObject();
if (jsonInfo.aggregateAdType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.aggregateAdType);
}
if (jsonInfo.upperTab != null
						&& !jsonInfo.upperTab.equals("")) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.upperTab);
}
if (jsonInfo.hotTagUrl != null
						&& !jsonInfo.hotTagUrl.equals("")) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.hotTagUrl);
}
		return json;
	}
}
