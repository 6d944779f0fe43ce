/*
 * Converts AdStyleInfo.PlayDetailInfo.PatchEcInfo to and from JSON. The model holds nine string
 * fields about an item (id, URLs, prices, commission amounts and two link values) and one integer
 * platformTypeCode. parseFields reads each string with optString and turns the literal text "null"
 * into "", and it reads the code with optInt. toJson mirrors this and skips null or empty strings
 * and a zero code. The skipped values are what the readers return for absent keys, so parsing
 * toJson's output reproduces the model, except that null strings come back as "". Key names come
 * from StringDecryptor2.decrypt.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class PatchEcInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        // Casts to the concrete model; any other JsonInfo type throws ClassCastException.
        parseFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonInfo, json);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonInfo, json);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo model, JSONObject json) {
        // A null input leaves every field unchanged.
        if (json == null) {
            return;
        }
        // optString yields the text "null" for a JSON null; such values are stored as empty
        model.strongStyleItemId = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStyleItemId)) {
            model.strongStyleItemId = "";
        }
        model.strongStylePicUrl = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStylePicUrl)) {
            model.strongStylePicUrl = "";
        }
        model.strongStyleItemUrl = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStyleItemUrl)) {
            model.strongStyleItemUrl = "";
        }
        // Prices and commission amounts stay as strings. A numeric JSON value is returned by
        // optString in its text form, so 9.9 is stored as "9.9".
        model.strongStyleItemPrice = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStyleItemPrice)) {
            model.strongStyleItemPrice = "";
        }
        model.strongStylePriceAfterComm = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStylePriceAfterComm)) {
            model.strongStylePriceAfterComm = "";
        }
        model.strongStyleUserCommAmountBuying = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStyleUserCommAmountBuying)) {
            model.strongStyleUserCommAmountBuying = "";
        }
        model.strongStyleUserCommAmountSharing = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStyleUserCommAmountSharing)) {
            model.strongStyleUserCommAmountSharing = "";
        }
        model.nebulaKwaiLink = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.nebulaKwaiLink)) {
            model.nebulaKwaiLink = "";
        }
        model.linkCode = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.linkCode)) {
            model.linkCode = "";
        }
        // platformTypeCode is 0 when the key is absent or not numeric.
        model.platformTypeCode = json.optInt(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.PatchEcInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A field holding the text "null" is non-empty, so it is written, but reading it back
        // turns it into "". For example, strongStyleItemId "null" is written and then parses to
        // "".
        if (model.strongStyleItemId != null && !model.strongStyleItemId.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleItemId);
        }
        if (model.strongStylePicUrl != null && !model.strongStylePicUrl.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStylePicUrl);
        }
        if (model.strongStyleItemUrl != null && !model.strongStyleItemUrl.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleItemUrl);
        }
        if (model.strongStyleItemPrice != null && !model.strongStyleItemPrice.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleItemPrice);
        }
        if (model.strongStylePriceAfterComm != null && !model.strongStylePriceAfterComm.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStylePriceAfterComm);
        }
        if (model.strongStyleUserCommAmountBuying != null && !model.strongStyleUserCommAmountBuying.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleUserCommAmountBuying);
        }
        if (model.strongStyleUserCommAmountSharing != null && !model.strongStyleUserCommAmountSharing.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleUserCommAmountSharing);
        }
        if (model.nebulaKwaiLink != null && !model.nebulaKwaiLink.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.nebulaKwaiLink);
        }
        if (model.linkCode != null && !model.linkCode.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.linkCode);
        }
        // A zero code is omitted and parses back as 0.
        if (model.platformTypeCode != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.platformTypeCode);
        }
        // When a target object was passed in, that same object is returned, now holding these keys
        // alongside any it already had.
        return json;
    }
}
