/*
 * Maps an AdMatrixInfo.RewardVideoInteractInfo to and from a JSONObject through the d_2 interface,
 * casting the b_2 argument and forwarding to private helpers. Reading overwrites each field and
 * parses a fallback for five int fields from decrypted text. It also rebuilds styleInfo as a fresh
 * nested object. Writing skips empty strings and a zero style, always writes those five ints, and
 * hands styleInfo to t.a.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class hx implements d_2 {
    @Override
    public final void a(b_2 jsonInfo, JSONObject json) {
        a((AdMatrixInfo.RewardVideoInteractInfo) jsonInfo, json);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject json) {
        return b((AdMatrixInfo.RewardVideoInteractInfo) jsonInfo, json);
    }

    private static void a(AdMatrixInfo.RewardVideoInteractInfo jsonInfo, JSONObject json) {
        // A null json leaves every field, including styleInfo, as it was.
        if (json == null) return;

        jsonInfo.templateId = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(jsonInfo.templateId)) {
            jsonInfo.templateId = "";
        }
        // new Integer parses the fallback from decrypted text before optInt runs, even when the
        // key is present. If that text is not a decimal integer, NumberFormatException is thrown
        // and the fields after it stay unread.
        jsonInfo.showTime = json.optInt(StringDecryptor2.decrypt(""), (int) new Integer(StringDecryptor2.decrypt("")));
        jsonInfo.duration = json.optInt(StringDecryptor2.decrypt(""), (int) new Integer(StringDecryptor2.decrypt("")));
        jsonInfo.rewardTime = json.optInt(StringDecryptor2.decrypt(""), (int) new Integer(StringDecryptor2.decrypt("")));
        jsonInfo.intervalShow = json.optInt(StringDecryptor2.decrypt(""), (int) new Integer(StringDecryptor2.decrypt("")));
        jsonInfo.dayMaxLimit = json.optInt(StringDecryptor2.decrypt(""), (int) new Integer(StringDecryptor2.decrypt("")));
        jsonInfo.style = json.optInt(StringDecryptor2.decrypt(""));
        jsonInfo.successfulMsg = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(jsonInfo.successfulMsg)) {
            jsonInfo.successfulMsg = "";
        }
        jsonInfo.errorMsg = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(jsonInfo.errorMsg)) {
            jsonInfo.errorMsg = "";
        }
        // styleInfo is always replaced by a new StyleInfo, so earlier nested data is dropped.
        // optJSONObject passes null to parseJson when the key is missing or does not hold an
        // object.
        jsonInfo.styleInfo = new AdMatrixInfo.StyleInfo();
        jsonInfo.styleInfo.parseJson(json.optJSONObject(StringDecryptor2.decrypt("")));
    }

    private static JSONObject b(AdMatrixInfo.RewardVideoInteractInfo jsonInfo, JSONObject json) {
        if (json == null) json = new JSONObject();
        if (jsonInfo.templateId != null
                && !jsonInfo.templateId.equals("")) {
            com.kwad.sdk.utils.t.putValue(json,
                    StringDecryptor2.decrypt(""),
                    jsonInfo.templateId);
        }
        // These five are written even when zero. A missing key reads back as the parsed fallback,
        // which need not be 0, so writing them keeps a stored value, zero included, intact across
        // a round trip.
        com.kwad.sdk.utils.t.putValue(json, StringDecryptor2.decrypt(""), jsonInfo.showTime);
        com.kwad.sdk.utils.t.putValue(json, StringDecryptor2.decrypt(""), jsonInfo.duration);
        com.kwad.sdk.utils.t.putValue(json, StringDecryptor2.decrypt(""), jsonInfo.rewardTime);
        com.kwad.sdk.utils.t.putValue(json, StringDecryptor2.decrypt(""), jsonInfo.intervalShow);
        com.kwad.sdk.utils.t.putValue(json, StringDecryptor2.decrypt(""), jsonInfo.dayMaxLimit);
        if (jsonInfo.style != 0) {
            com.kwad.sdk.utils.t.putValue(json,
                    StringDecryptor2.decrypt(""),
                    jsonInfo.style);
        }
        if (jsonInfo.successfulMsg != null
                && !jsonInfo.successfulMsg.equals("")) {
            com.kwad.sdk.utils.t.putValue(json,
                    StringDecryptor2.decrypt(""),
                    jsonInfo.successfulMsg);
        }
        if (jsonInfo.errorMsg != null
                && !jsonInfo.errorMsg.equals("")) {
            com.kwad.sdk.utils.t.putValue(json,
                    StringDecryptor2.decrypt(""),
                    jsonInfo.errorMsg);
        }
        // The nested styleInfo goes through t.a rather than putValue, under its own key.
        com.kwad.sdk.utils.t.a(json, StringDecryptor2.decrypt(""), jsonInfo.styleInfo);

        return json;
    }
}
