/*
 * Converts AdStyleInfo.PlayDetailInfo.DetailWebCardInfo, a mix of int, long and string fields,
 * between object and JSONObject. The JsonConverter entry points cast the JsonInfo and delegate.
 * parseFromJson overwrites every field, turning absent numbers into 0 and absent or JSON-null
 * strings into an empty string, and toJson writes only fields that differ from those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class DetailWebCardInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        parseFromJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonInfo, json);
    }

    private static void parseFromJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // style and cardType are read with optInt, the other four numbers with optLong; changing a
        // field's type means changing its reader here and its check in toJson together.
        detailWebCardInfo.style = json.optInt(StringDecryptor2.decrypt(""));
        detailWebCardInfo.maxTimeOut = json.optLong(StringDecryptor2.decrypt(""));
        detailWebCardInfo.typeLandscape = json.optLong(StringDecryptor2.decrypt(""));
        detailWebCardInfo.typePortrait = json.optLong(StringDecryptor2.decrypt(""));
        detailWebCardInfo.cardUrl = json.optString(StringDecryptor2.decrypt(""));
        // The "null" check maps a JSON null value to an empty string, so callers see "" rather
        // than the four-character text.
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardUrl)) {
            detailWebCardInfo.cardUrl = "";
        }
        // cardData is kept as a raw string; if its key holds a JSON object instead, optString
        // returns that object's text form rather than an empty string.
        detailWebCardInfo.cardData = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardData)) {
            detailWebCardInfo.cardData = "";
        }
        detailWebCardInfo.cardShowTime = json.optLong(StringDecryptor2.decrypt(""));
        detailWebCardInfo.cardType = json.optInt(StringDecryptor2.decrypt(""));
    }

    /**
     * The json argument may be null, in which case a new JSONObject is created and returned.
     */
    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each number is written only when non-zero, e.g. typeLandscape 0 is omitted and reparses
        // as 0, while typePortrait 1 is written and reparses as 1.
        if (detailWebCardInfo.style != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailWebCardInfo.style);
        }
        if (detailWebCardInfo.maxTimeOut != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailWebCardInfo.maxTimeOut);
        }
        if (detailWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailWebCardInfo.typeLandscape);
        }
        if (detailWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailWebCardInfo.typePortrait);
        }
        // cardUrl and cardData are skipped when null or empty, and parseFromJson turns either case
        // back into "".
        String cardUrl = detailWebCardInfo.cardUrl;
        if (cardUrl != null && !cardUrl.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailWebCardInfo.cardUrl);
        }
        String cardData = detailWebCardInfo.cardData;
        if (cardData != null && !cardData.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailWebCardInfo.cardData);
        }
        if (detailWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailWebCardInfo.cardShowTime);
        }
        if (detailWebCardInfo.cardType != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), detailWebCardInfo.cardType);
        }
        return json;
    }
}
