/*
 * Converts AdGlobalConfigInfo, which holds one int page type and two nested configuration objects.
 * Parsing always installs fresh nested instances that parse their own sub-objects. Writing drops
 * the page type when it is 0 but always passes both nested objects to putObject.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class AdGlobalConfigInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
		parseAdGlobalConfigInfo((AdGlobalConfigInfo) jsonInfo, json);
	}

	@Override
	public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
		return toJsonAdGlobalConfigInfo((AdGlobalConfigInfo) jsonInfo, json);
	}

	private static void parseAdGlobalConfigInfo(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// A missing key yields 0, which the writer later skips. A page type of 0 therefore
		// round-trips as an absent key.
		adGlobalConfigInfo.neoPageType = jsonObject.optInt(StringDecryptor2.decrypt(""));
		// Replaced even when its key is missing, so settings from a previous parse are discarded
		// and the nested object parses whatever optJSONObject returns, possibly null.
		adGlobalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
		adGlobalConfigInfo.neoScanAggregationSceneInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
		// Same pattern as the nested scene info: a new AdVideoPreCacheConfig reads its own
		// sub-object.
		adGlobalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
		adGlobalConfigInfo.adVideoPreCacheConfig.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
	}

	private static JSONObject toJsonAdGlobalConfigInfo(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		if (adGlobalConfigInfo.neoPageType != 0) {
			JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), adGlobalConfigInfo.neoPageType);
		}
		// No zero or null check here. Both nested objects are handed to JsonUtils as they are.
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adGlobalConfigInfo.neoScanAggregationSceneInfo);
		JsonUtils.putObject(jsonObject, StringDecryptor2.decrypt(""), adGlobalConfigInfo.adVideoPreCacheConfig);
		return jsonObject;
	}
}
