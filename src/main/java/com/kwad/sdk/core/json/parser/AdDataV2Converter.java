package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.json.JsonParsable;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdDataV2Converter implements JsonConverter {
	@Override
	public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
		parseAdDataV2((AdMatrixInfo.AdDataV2) jsonInfo, json);
	}

	@Override
	public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
		return toJsonAdDataV2((AdMatrixInfo.AdDataV2) jsonInfo, json);
	}

	private static void parseAdDataV2(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		adDataV2.templateDataList = new ArrayList();
		 JSONArray optJSONArray = jSONObject.optJSONArray(StringDecryptor2.decrypt(""));
		if (optJSONArray != null) {
			for (int i = 0; i < optJSONArray.length(); i++) {
				JsonParsable templateData = new AdMatrixInfo.TemplateData();
				templateData.parseJson(optJSONArray.optJSONObject(i));
				((List) adDataV2.templateDataList).add(templateData);
			}
		}
		adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
		adDataV2.bottomBannerInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
		adDataV2.actionBarInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
		adDataV2.aggregationCardInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.halfCardInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
		adDataV2.endCardInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
		adDataV2.interstitialCardInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
		adDataV2.feedInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
		adDataV2.feedTKCardInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
		adDataV2.adUnionFeedLiveMediaInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
		adDataV2.adUnionFeedLiveTemplateInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.complianceCardInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.downloadConfirmCardInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
		adDataV2.splashInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
		adDataV2.neoVideoInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
		adDataV2.fullScreenInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.middleTKCardInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.actionBarTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.topBarTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
		adDataV2.splashPlayCardTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
		adDataV2.splashEndCardTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
		adDataV2.topFloorTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
		adDataV2.activityMiddlePageInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.confirmTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.playendTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.activityTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.neoTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
		adDataV2.rewardVideoInteractInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
		adDataV2.rewardVideoTaskInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
		adDataV2.rewardWebTaskCloseInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
		adDataV2.merchantLiveReservationInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
		adDataV2.pushTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.splashActionBarInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.videoLiveTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
		adDataV2.preLandingPageTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
		adDataV2.installedActivateInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.videoImageTKInfo.parseJson(jSONObject.optJSONObject(StringDecryptor2.decrypt("")));
	}

	private static JSONObject toJsonAdDataV2(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		JsonUtils.putValue(jSONObject, StringDecryptor2.decrypt(""), adDataV2.templateDataList);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.bottomBannerInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.actionBarInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.aggregationCardInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.halfCardInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.endCardInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.interstitialCardInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.feedInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.feedTKCardInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.adUnionFeedLiveMediaInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.adUnionFeedLiveTemplateInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.complianceCardInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.downloadConfirmCardInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.splashInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.neoVideoInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.fullScreenInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.middleTKCardInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.actionBarTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.topBarTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.splashPlayCardTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.splashEndCardTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.topFloorTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.activityMiddlePageInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.confirmTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.playendTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.activityTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.neoTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.rewardVideoInteractInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.rewardVideoTaskInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.rewardWebTaskCloseInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.merchantLiveReservationInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.pushTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.splashActionBarInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.videoLiveTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.preLandingPageTKInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.installedActivateInfo);
		JsonUtils.putObject(jSONObject, StringDecryptor2.decrypt(""), adDataV2.videoImageTKInfo);
		return jSONObject;
	}
}
