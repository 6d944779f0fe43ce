/*
 * Converts AdStyleInfo.PlayDetailInfo.PatchAdInfo to and from JSON. The data falls into a
 * weak-style group and a strong-style group of texts, times and a close flag, plus one
 * typePortrait integer. parseFields reads each key with org.json's opt getters, so an absent key
 * gives "", 0 or a fallback instead of throwing. toJson writes back only non-default strings and
 * numbers, but it writes the two close flags unconditionally. Every key name comes from
 * StringDecryptor2.decrypt.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class PatchAdInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        // Casts to the concrete model; any other JsonInfo type throws ClassCastException.
        parseFields((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonInfo, json);
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonInfo, json);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchAdInfo model, JSONObject json) {
        // A null input returns before any field is touched, so the model keeps its previous
        // values.
        if (json == null) {
            return;
        }
        // optString yields the text "null" for a JSON null; such values are stored as empty
        model.weakStyleIcon = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.weakStyleIcon)) {
            model.weakStyleIcon = "";
        }
        model.weakStyleTitle = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.weakStyleTitle)) {
            model.weakStyleTitle = "";
        }
        model.weakStyleDownloadingTitle = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.weakStyleDownloadingTitle)) {
            model.weakStyleDownloadingTitle = "";
        }
        model.weakStyleAdMark = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.weakStyleAdMark)) {
            model.weakStyleAdMark = "";
        }
        // optLong yields 0 for a missing or non-numeric time, which matches the 0 that toJson
        // skips.
        model.weakStyleAppearTime = json.optLong(StringDecryptor2.decrypt(""));
        // The fallback for a missing or non-boolean close flag is a decrypted string parsed by the
        // Boolean constructor. That gives true only when the text equals "true", ignoring case.
        model.weakStyleEnableClose = json.optBoolean(StringDecryptor2.decrypt(""), new Boolean(StringDecryptor2.decrypt("")).booleanValue());
        // typePortrait falls back to 0, which toJson then omits.
        model.typePortrait = json.optInt(StringDecryptor2.decrypt(""));
        model.strongStyleCardUrl = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStyleCardUrl)) {
            model.strongStyleCardUrl = "";
        }
        model.strongStyleAppearTime = json.optLong(StringDecryptor2.decrypt(""));
        model.strongStyleTitle = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStyleTitle)) {
            model.strongStyleTitle = "";
        }
        model.strongStyleSubTitle = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStyleSubTitle)) {
            model.strongStyleSubTitle = "";
        }
        model.strongStyleAdMark = json.optString(StringDecryptor2.decrypt(""));
        if (JSONObject.NULL.toString().equals(model.strongStyleAdMark)) {
            model.strongStyleAdMark = "";
        }
        // The strong-style close flag uses the same kind of fallback as the weak-style one.
        model.strongStyleEnableClose = json.optBoolean(StringDecryptor2.decrypt(""), new Boolean(StringDecryptor2.decrypt("")).booleanValue());
        model.weakStyleShowTime = json.optLong(StringDecryptor2.decrypt(""));
        model.strongStyleShowTime = json.optLong(StringDecryptor2.decrypt(""));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Strings are written only when non-null and non-empty. For example, a null weakStyleIcon
        // is skipped, optString then returns "" for the missing key, and the field comes back as
        // "".
        if (model.weakStyleIcon != null && !model.weakStyleIcon.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.weakStyleIcon);
        }
        if (model.weakStyleTitle != null && !model.weakStyleTitle.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.weakStyleTitle);
        }
        if (model.weakStyleDownloadingTitle != null && !model.weakStyleDownloadingTitle.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.weakStyleDownloadingTitle);
        }
        if (model.weakStyleAdMark != null && !model.weakStyleAdMark.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.weakStyleAdMark);
        }
        // Zero times are left out and read back as 0.
        if (model.weakStyleAppearTime != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.weakStyleAppearTime);
        }
        // The flag is written whether it is true or false, so reading it back uses the stored
        // value rather than the decrypted fallback.
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.weakStyleEnableClose);
        if (model.typePortrait != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.typePortrait);
        }
        if (model.strongStyleCardUrl != null && !model.strongStyleCardUrl.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleCardUrl);
        }
        if (model.strongStyleAppearTime != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleAppearTime);
        }
        if (model.strongStyleTitle != null && !model.strongStyleTitle.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleTitle);
        }
        if (model.strongStyleSubTitle != null && !model.strongStyleSubTitle.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleSubTitle);
        }
        if (model.strongStyleAdMark != null && !model.strongStyleAdMark.equals("")) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleAdMark);
        }
        // The strong-style flag is also written unconditionally, for the same reason.
        JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleEnableClose);
        if (model.weakStyleShowTime != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.weakStyleShowTime);
        }
        // Zero show times are omitted, the same as the appear times.
        if (model.strongStyleShowTime != 0) {
            JsonUtils.putValue(json, StringDecryptor2.decrypt(""), model.strongStyleShowTime);
        }
        return json;
    }
}
