/*
 * Reads and writes the settings of an insert-screen ad between its object form and JSON. The
 * public methods cast the generic info and pass it to private static workers that handle one field
 * at a time. The reader gives two counters a fallback parsed from a string, and the writer always
 * writes those two. It skips other numbers equal to zero, false flags and empty text, since those
 * come back as the same defaults when read again.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class w implements d_2 {

    @Override
    public final void a(b_2 jsonInfo, JSONObject jsonObject) {
        a((AdInfo.AdInsertScreenInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
        return b((AdInfo.AdInsertScreenInfo) jsonInfo, jsonObject);
    }

    /**
     * Leaves the object unchanged when no JSON is given; otherwise every listed field is
     * reassigned.
     */
    private static void a(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adInsertScreenInfo.cycleAggregateSwitch = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        // The fallback goes through the Integer constructor and is unboxed into optInt. optInt
        // uses it when the key is missing or not numeric, so an absent value reads as that
        // fallback rather than 0.
        adInsertScreenInfo.cycleAggregateDailyShowCount = jsonObject
                .optInt(StringDecryptor2.decrypt(""),
                        new Integer(StringDecryptor2.decrypt("")));
        adInsertScreenInfo.cycleAggregateStyle = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adInsertScreenInfo.cycleAggregateInterval = jsonObject
                .optInt(StringDecryptor2.decrypt(""),
                        new Integer(StringDecryptor2.decrypt("")));
        adInsertScreenInfo.autoCloseTime = jsonObject
                .optInt(StringDecryptor2.decrypt(""));
        adInsertScreenInfo.retainWindowStyle = jsonObject
                .optInt(StringDecryptor2.decrypt(""));
        adInsertScreenInfo.retainWindowText = jsonObject
                .optString(StringDecryptor2.decrypt(""));
        // A JSON null comes back from optString as the text "null" and is normalised to "".
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            adInsertScreenInfo.retainWindowText = "";
        }
        adInsertScreenInfo.retainWindowBasedAdShowCount = jsonObject
                .optInt(StringDecryptor2.decrypt(""));
        adInsertScreenInfo.retainWindowDailyShowCount = jsonObject
                .optInt(StringDecryptor2.decrypt(""));
    }

    /**
     * Builds a new JSON object when none is passed and returns the one it filled.
     */
    private static JSONObject b(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written; an absent key reads back as false through optBoolean.
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInsertScreenInfo.cycleAggregateSwitch);
        }
        // Written with no check, because a missing key would read back as the string-derived
        // fallback rather than the stored count.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInsertScreenInfo.cycleAggregateStyle);
        }
        // Written for the same reason as the daily count: its read side has a non-zero fallback.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInsertScreenInfo.retainWindowStyle);
        }
        // Null and empty text are both left out, and both read back as "".
        if (adInsertScreenInfo.retainWindowText != null && !adInsertScreenInfo.retainWindowText.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""),
                    adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt("")
                    , adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return jsonObject;
    }
}
