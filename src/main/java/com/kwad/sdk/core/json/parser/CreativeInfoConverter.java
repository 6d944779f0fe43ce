/*
 * Converts the CreativeInfo nested in CreativeInfoHandler: a long id and an int style. Both are
 * read with defaults built from strings and always written back.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.CreativeInfoHandler;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class CreativeInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
		parseCreativeInfo((CreativeInfoHandler.CreativeInfo) jsonInfo, json);
	}

	@Override
	public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
		return toJsonCreativeInfo((CreativeInfoHandler.CreativeInfo) jsonInfo, json);
	}

	private static void parseCreativeInfo(CreativeInfoHandler.CreativeInfo creativeInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// The default is computed on every call, even when the key is present, by parsing a string
		// through new Long. A value that is not a decimal long makes this line throw
		// NumberFormatException.
		creativeInfo.creativeId = jsonObject.optLong(StringDecryptor2.decrypt(""), new Long(StringDecryptor2.decrypt("")).longValue());
		// Same as the id above: the default comes from parsing a string with new Integer, and the
		// parse happens even when the key is present.
		creativeInfo.adStyle = jsonObject.optInt(StringDecryptor2.decrypt(""), new Integer(StringDecryptor2.decrypt("")).intValue());
	}

	private static JSONObject toJsonCreativeInfo(CreativeInfoHandler.CreativeInfo creativeInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
		// Written unconditionally, unlike the other converters, so a 0 id or style still produces
		// an entry.
		JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), creativeInfo.creativeId);
		JsonUtils.putValue(jsonObject, StringDecryptor2.decrypt(""), creativeInfo.adStyle);
		return jsonObject;
	}
}
