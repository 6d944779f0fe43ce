/*
 * Converts an AdMatrixInfo.AdDataV2 to and from a JSONObject behind the JsonConverter interface.
 * The two interface methods only cast the JsonInfo and pass it to the two private static helpers,
 * so any other JsonInfo subtype fails with a ClassCastException. Parsing first rebuilds the
 * template list from a JSON array. It then gives every nested section a new object, which parses
 * its own sub-object. Writing hands each field back to JsonUtils under a key from
 * StringDecryptor2.decrypt. A round trip restores a field only if the key it is read from matches
 * the key it is written under.
 */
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

/**
 * Has no fields, so an instance carries no state between calls and each conversion depends only on
 * its arguments.
 */
public final class AdDataV2Converter implements JsonConverter {
	@Override
	public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
		// A null json returns inside the helper before adDataV2 is touched. A null jsonInfo with a
		// non-null json fails at the first field assignment with a NullPointerException.
		parseAdDataV2((AdMatrixInfo.AdDataV2) jsonInfo, json);
	}

	@Override
	public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
		// The JSONObject returned is the caller's own object when one is passed in, so the caller
		// sees the added keys without using the return value.
		return toJsonAdDataV2((AdMatrixInfo.AdDataV2) jsonInfo, json);
	}

	/**
	 * A null jsonObject leaves every field as it was, so earlier values survive. Otherwise each
	 * field below is replaced by a new instance, even when its key is missing from the JSON.
	 */
	private static void parseAdDataV2(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// The list is replaced before anything is read, so entries from an earlier parse are
		// dropped. A missing key leaves an empty list rather than null.
		adDataV2.templateDataList = new ArrayList();
		 // optJSONArray yields null both when the key is absent and when its value is not an
		 // array, and the loop is then skipped.
		 JSONArray optJSONArray = jsonObject.optJSONArray(StringDecryptor2.decrypt(""));
		if (optJSONArray != null) {
			// One entry is added per array index whatever the element holds. For example, an array
			// of three elements whose second is a plain number still gives a list of three
			// TemplateData, the second parsed from the null that optJSONObject returns.
			for (int i = 0; i < optJSONArray.length(); i++) {
				// A fresh TemplateData per element keeps entries from sharing parsed state.
				JsonParsable templateData = new AdMatrixInfo.TemplateData();
				templateData.parseJson(optJSONArray.optJSONObject(i));
				((List) adDataV2.templateDataList).add(templateData);
			}
		}
		// Every section from here on follows the same two steps: create the object, then let it
		// parse the value under its key. optJSONObject gives null for a missing or non-object
		// value, and each type's parseJson decides what that means. The field itself is never left
		// null once this method passes the null check.
		adDataV2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
		adDataV2.bottomBannerInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
		adDataV2.actionBarInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
		adDataV2.aggregationCardInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		// halfCardInfo and the other fields given a BaseMatrixTemplate share that one type. Each
		// still gets its own instance and reads its own key.
		adDataV2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.halfCardInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.endCardInfo = new AdMatrixInfo.EndCardInfo();
		adDataV2.endCardInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
		adDataV2.interstitialCardInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.feedInfo = new AdMatrixInfo.FeedInfo();
		adDataV2.feedInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
		adDataV2.feedTKCardInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		// Like feedInfo, these two fields are FeedInfo objects, but each is a separate instance
		// filled from its own key. Changing one does not affect the others.
		adDataV2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
		adDataV2.adUnionFeedLiveMediaInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
		adDataV2.adUnionFeedLiveTemplateInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.complianceCardInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.downloadConfirmCardInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.splashInfo = new AdMatrixInfo.SplashInfo();
		adDataV2.splashInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
		adDataV2.neoVideoInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
		adDataV2.fullScreenInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.middleTKCardInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.actionBarTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.topBarTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
		adDataV2.splashPlayCardTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
		adDataV2.splashEndCardTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
		adDataV2.topFloorTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
		adDataV2.activityMiddlePageInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.confirmTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.playendTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.activityTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.neoTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
		adDataV2.rewardVideoInteractInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
		adDataV2.rewardVideoTaskInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
		adDataV2.rewardWebTaskCloseInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
		adDataV2.merchantLiveReservationInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
		adDataV2.pushTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.splashActionBarInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adDataV2.videoLiveTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
		adDataV2.preLandingPageTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
		adDataV2.installedActivateInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		adDataV2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		// Last section. A new field added to AdDataV2 is neither read here nor written in
		// toJsonAdDataV2 unless a matching pair of lines is added to both methods.
		adDataV2.videoImageTKInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
	}

	/**
	 * Writes every field without the zero or default checks used by the other converters. Whether
	 * null fields produce entries is left to JsonUtils.
	 */
	private static JSONObject toJsonAdDataV2(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jsonObject) {
		// With no object supplied, a new one is created, so the method never returns null.
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// The template list goes through putValue, while every nested section below goes through
		// putObject.
		JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adDataV2.templateDataList);
		// The order of these calls matches the parse order above, which makes it easy to check
		// that each field's read and write use corresponding keys.
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.bottomBannerInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.actionBarInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.aggregationCardInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.halfCardInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.endCardInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.interstitialCardInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.feedInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.feedTKCardInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.adUnionFeedLiveMediaInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.adUnionFeedLiveTemplateInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.complianceCardInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.downloadConfirmCardInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.splashInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.neoVideoInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.fullScreenInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.middleTKCardInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.actionBarTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.topBarTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.splashPlayCardTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.splashEndCardTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.topFloorTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.activityMiddlePageInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.confirmTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.playendTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.activityTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.neoTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.rewardVideoInteractInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.rewardVideoTaskInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.rewardWebTaskCloseInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.merchantLiveReservationInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.pushTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.splashActionBarInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.videoLiveTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.preLandingPageTKInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.installedActivateInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adDataV2.videoImageTKInfo);
		// Returns the same instance that received the entries.
		return jsonObject;
	}
}
