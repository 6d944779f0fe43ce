/*
 * Maps the reward settings of an AdInfo.AdRewardInfo to and from JSON: two timing ints, a
 * landing-page int, two switches and a nested callback strategy object. The public JsonConverter
 * methods cast their argument and delegate to the static helpers, and every key is taken from
 * StringDecryptor2.decrypt.
 */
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

    /**
     * Null input leaves the object untouched.
     */
    private static void parseFromJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric value falls back to a default parsed from a decrypted string.
        // new Integer throws NumberFormatException if that string is not a decimal int, which
        // aborts the whole parse.
        adRewardInfo.skipShowTime = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        adRewardInfo.rewardTime = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
        // These three fields become 0 or false when their key is missing.
        adRewardInfo.showLandingPage = jsonObject.optInt(StringDecryptor2.decrypt(""));
        adRewardInfo.rewardVideoEndCardSwitch = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        adRewardInfo.recommendAggregateSwitch = jsonObject.optBoolean(StringDecryptor2.decrypt(""));
        // callBackStrategyInfo is always replaced, so it is non-null after any parse of a non-null
        // object.
        adRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        adRewardInfo.callBackStrategyInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
    }

    private static JSONObject toJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The two timing fields are written even when they are 0, because an omitted key would
        // read back as the parsed default rather than 0. For example, a skipShowTime of 0 survives
        // a round trip only because it is written.
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adRewardInfo.skipShowTime);
        JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adRewardInfo.rewardTime);
        // Zero and false are left out because the parser turns a missing key back into those same
        // values.
        if (adRewardInfo.showLandingPage != 0) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adRewardInfo.showLandingPage);
        }
        if (adRewardInfo.rewardVideoEndCardSwitch) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adRewardInfo.rewardVideoEndCardSwitch);
        }
        if (adRewardInfo.recommendAggregateSwitch) {
            JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adRewardInfo.recommendAggregateSwitch);
        }
        JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adRewardInfo.callBackStrategyInfo);
        return jsonObject;
    }
}
