/*
 * Reads and writes an AdMatrixInfo.RewardVideoTaskInfo as JSON through d_2, casting the b_2
 * argument before forwarding to private helpers. templateId is read with null text mapped to empty
 * and is written only when non-empty. The four int fields fall back to values parsed from
 * decrypted text on read and are written unconditionally, so a stored zero survives a round trip.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class hy  implements d_2 {
	@Override
	public final void a(b_2 jsonInfo, JSONObject json) {
		a((AdMatrixInfo.RewardVideoTaskInfo) jsonInfo, json);
	}

	@Override
	public final JSONObject b(b_2 jsonInfo, JSONObject json) {
		return b((AdMatrixInfo.RewardVideoTaskInfo) jsonInfo, json);
	}

	private static void a(AdMatrixInfo.RewardVideoTaskInfo jsonInfo, JSONObject json) {
		if (json == null) return;

jsonInfo.templateId = json.optString(StringDecryptor2.decrypt(""));
		if (JSONObject.NULL.toString().equals(jsonInfo.templateId)) {
			jsonInfo.templateId = "";
		}
// Each fallback is parsed before optInt is called. Decrypted text that is not a decimal integer
// throws NumberFormatException.
jsonInfo.showTime = json.optInt(StringDecryptor2.decrypt(""), (int)new Integer(StringDecryptor2.decrypt("")));
jsonInfo.duration = json.optInt(StringDecryptor2.decrypt(""), (int)new Integer(StringDecryptor2.decrypt("")));
jsonInfo.taskType = json.optInt(StringDecryptor2.decrypt(""), (int)new Integer(StringDecryptor2.decrypt("")));
jsonInfo.thresholdTime = json.optInt(StringDecryptor2.decrypt(""), (int)new Integer(StringDecryptor2.decrypt("")));
	}

	private static JSONObject b(AdMatrixInfo.RewardVideoTaskInfo jsonInfo, JSONObject json) {
		// Adds to a non-null json and returns that same object.
		if (json == null) json = new JSONObject();
if (jsonInfo.templateId != null
						&& !jsonInfo.templateId.equals("")) {
			com.kwad.sdk.utils.t.putValue(json,
					StringDecryptor2.decrypt(""),
					jsonInfo.templateId);
}
com.kwad.sdk.utils.t.putValue(json, StringDecryptor2.decrypt(""), jsonInfo.showTime);
com.kwad.sdk.utils.t.putValue(json, StringDecryptor2.decrypt(""), jsonInfo.duration);
com.kwad.sdk.utils.t.putValue(json, StringDecryptor2.decrypt(""), jsonInfo.taskType);
com.kwad.sdk.utils.t.putValue(json, StringDecryptor2.decrypt(""), jsonInfo.thresholdTime);
		return json;
	}
}
