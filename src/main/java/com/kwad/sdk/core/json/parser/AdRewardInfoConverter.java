package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class AdRewardInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        parseFromJson((AdInfo.AdRewardInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject jsonObject) {
        return toJson((AdInfo.AdRewardInfo) jsonInfo, jsonObject);
    }

    private static void parseFromJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adRewardInfo.skipShowTime = jSONObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        adRewardInfo.rewardTime = jSONObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        adRewardInfo.showLandingPage = jSONObject.optInt(StringDecryptor2.decrypt(""));
        adRewardInfo.rewardVideoEndCardSwitch = jSONObject.optBoolean(StringDecryptor2.decrypt(""));
        adRewardInfo.recommendAggregateSwitch = jSONObject.optBoolean(StringDecryptor2.decrypt(""));
        adRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        adRewardInfo.callBackStrategyInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
    }

    private static JSONObject toJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecryptor2.decrypt(""), adRewardInfo.skipShowTime);
        JsonUtils.putValue(jSONObject, StringDecryptor2.decrypt(""), adRewardInfo.rewardTime);
        if (adRewardInfo.showLandingPage != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor2.decrypt(""), adRewardInfo.showLandingPage);
        }
        if (adRewardInfo.rewardVideoEndCardSwitch) {
            JsonUtils.putValue(jSONObject, StringDecryptor2.decrypt(""), adRewardInfo.rewardVideoEndCardSwitch);
        }
        if (adRewardInfo.recommendAggregateSwitch) {
            JsonUtils.putValue(jSONObject, StringDecryptor2.decrypt(""), adRewardInfo.recommendAggregateSwitch);
        }
        JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adRewardInfo.callBackStrategyInfo);
        return jSONObject;
    }
}
