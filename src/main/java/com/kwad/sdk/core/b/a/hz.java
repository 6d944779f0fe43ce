/*
 * Converts an AdMatrixInfo.RewardWebTaskCloseInfo to and from JSON via d_2 by casting the b_2
 * argument and forwarding to private helpers. Both fields are read with opt defaults and written
 * only when non-empty or non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class hz  implements d_2 {
	@Override
	public final void a(b_2 jsonInfo, JSONObject json) {
		a((AdMatrixInfo.RewardWebTaskCloseInfo) jsonInfo, json);
	}

	@Override
	public final JSONObject b(b_2 jsonInfo, JSONObject json) {
		return b((AdMatrixInfo.RewardWebTaskCloseInfo) jsonInfo, json);
	}

	private static void a(AdMatrixInfo.RewardWebTaskCloseInfo jsonInfo, JSONObject json) {
		if (json == null) return;

jsonInfo.templateId = json.optString(StringDecryptor2.decrypt(""));
		if (JSONObject.NULL.toString().equals(jsonInfo.templateId)) {
			jsonInfo.templateId = "";
		}
// A missing key sets webConfirmCardType to 0, the same value b leaves out, so 0 round-trips as an
// absent key.
jsonInfo.webConfirmCardType = json.optInt(StringDecryptor2.decrypt(""));
	}

	private static JSONObject b(AdMatrixInfo.RewardWebTaskCloseInfo jsonInfo, JSONObject json) {
		// Reuses a non-null json, so existing keys in it are kept and the same object is returned.
		if (json == null) json = new JSONObject();
if (jsonInfo.templateId != null
						&& !jsonInfo.templateId.equals("")) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.templateId);
}
if (jsonInfo.webConfirmCardType != 0) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.webConfirmCardType);
}
		return json;
	}
}
