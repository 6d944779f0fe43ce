/*
 * Maps the three integer fields of AdInfo.CutRuleInfo to and from a JSONObject; parseJson and
 * toJson cast the incoming JsonInfo and delegate to the private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class CutRuleInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        parseFromJson((AdInfo.CutRuleInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdInfo.CutRuleInfo) jsonInfo, json);
    }

    private static void parseFromJson(AdInfo.CutRuleInfo cutRuleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 when a key is missing or its value cannot be read as a number, and
        // coerces a numeric string such as "12" to 12.
        cutRuleInfo.picHeight = json.optInt(StringDecryptor2.decrypt(""));
        cutRuleInfo.viewTopMargin = json.optInt(StringDecryptor2.decrypt(""));
        cutRuleInfo.safeAreaHeight = json.optInt(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(AdInfo.CutRuleInfo cutRuleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero fields are left out; because a missing key parses back as 0, a round trip still
        // restores them, e.g. picHeight 0 is omitted and reads back as 0.
        if (cutRuleInfo.picHeight != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), cutRuleInfo.picHeight);
        }
        if (cutRuleInfo.viewTopMargin != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), cutRuleInfo.viewTopMargin);
        }
        if (cutRuleInfo.safeAreaHeight != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), cutRuleInfo.safeAreaHeight);
        }
        return json;
    }
}
