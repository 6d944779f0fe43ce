/*
 * Converts AdMatrixInfo.SplashPlayCardTKInfo, which carries a single tkTimeout, to and from JSON
 * through JsonConverter. Both public methods cast and delegate to private static helpers. Unlike
 * the other converters here, the value is always written, and reading falls back to a configured
 * default instead of 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class SplashPlayCardTKInfoConverter
        implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo tgt, JSONObject src) {
        SplashPlayCardTKInfoConverter.parseSplashPlayCardTKInfo((AdMatrixInfo.SplashPlayCardTKInfo)tgt, src);
    }

    @Override
    public final JSONObject toJson(JsonInfo tgt, JSONObject object) {
        return SplashPlayCardTKInfoConverter.toSplashPlayCardTKInfoJson((AdMatrixInfo.SplashPlayCardTKInfo)tgt, object);
    }

    private static void parseSplashPlayCardTKInfo(AdMatrixInfo.SplashPlayCardTKInfo entity, JSONObject srcJson) {
        if (srcJson == null)
            return;
        String key = StringDecryptor2.decrypt("");
        // The fallback is parsed with Integer.valueOf from the string StringDecryptor2.decrypt
        // returns. A non-numeric result throws NumberFormatException on every parse call, even
        // when the key is present.
        int defValue = Integer.valueOf(StringDecryptor2.decrypt("")).intValue();
        entity.tkTimeout = srcJson.optInt(key, defValue);
    }

    private static JSONObject toSplashPlayCardTKInfoJson(AdMatrixInfo.SplashPlayCardTKInfo entity, JSONObject toJson) {
        if (toJson == null) {
            toJson = new JSONObject();
        }
        // tkTimeout is written even when it is 0. If it were skipped, parsing would substitute the
        // default above rather than restore 0.
        String key = StringDecryptor2.decrypt("");
        JsonUtils.putValue(toJson, key, entity.tkTimeout);
        return toJson;
    }
}
