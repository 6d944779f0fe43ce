/*
 * Converts an AdMatrixInfo.InterstitialCardInfo to and from a JSONObject through two nested
 * objects, interactionInfo and cycleAggregateInfo. It does not read fields itself: it delegates
 * each nested JSONObject to that object's own parseJson, and it writes the nested objects through
 * JsonUtils.putObject. The JsonConverter overrides only cast JsonInfo and forward to the static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class InterstitialCardInfoParser implements JsonConverter {
    private static void fillFromJson(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A non-null json always replaces both nested instances with new ones, dropping any state
        // they held before. optJSONObject yields null when the key is absent, and that null is
        // handed to the nested parseJson.
        interstitialCardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        interstitialCardInfo.interactionInfo.parseJson(json.optJSONObject(StringDecryptor2.decrypt("")));
        interstitialCardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        interstitialCardInfo.cycleAggregateInfo.parseJson(json.optJSONObject(StringDecryptor2.decrypt("")));
    }

    private static JSONObject toJson(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the scalar converters, the nested objects are handed to putObject without a null
        // or default check.
        JsonUtils.putObject(json, StringDecryptor2.decrypt(""), interstitialCardInfo.interactionInfo);
        JsonUtils.putObject(json, StringDecryptor2.decrypt(""), interstitialCardInfo.cycleAggregateInfo);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonInfo jsonInfo, JSONObject json) {
        fillFromJson((AdMatrixInfo.InterstitialCardInfo) jsonInfo, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json) {
        return toJson((AdMatrixInfo.InterstitialCardInfo) jsonInfo, json);
    }
}
