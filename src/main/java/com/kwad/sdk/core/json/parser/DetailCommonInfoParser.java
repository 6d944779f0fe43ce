/*
 * Moves the three integer settings of AdStyleInfo.PlayDetailInfo.DetailCommonInfo between a
 * JSONObject and the object; parsing with a null json returns without touching the fields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class DetailCommonInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        parseFromJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonInfo, json);
    }

    private static void parseFromJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each field is overwritten on parse, becoming 0 when its key is absent or non-numeric, so
        // a value set before the call does not survive a missing key.
        detailCommonInfo.middleEndcardShowTime = json.optInt(StringDecryptor2.decrypt(""));
        detailCommonInfo.rewardFullClickSwitch = json.optInt(StringDecryptor2.decrypt(""));
        detailCommonInfo.rewardInteractionType = json.optInt(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero value is omitted from the output; since parseFromJson reads a missing key as 0,
        // serialising and reparsing yields the same values, e.g. rewardFullClickSwitch 0
        // round-trips to 0.
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailCommonInfo.middleEndcardShowTime);
        }
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailCommonInfo.rewardFullClickSwitch);
        }
        if (detailCommonInfo.rewardInteractionType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailCommonInfo.rewardInteractionType);
        }
        return json;
    }
}
