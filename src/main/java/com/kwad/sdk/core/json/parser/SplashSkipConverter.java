/*
 * Converts SplashSkipViewModel's skipSecond count to and from JSON through JsonConverter. The
 * public methods cast the JsonInfo argument and delegate to private static helpers, and a null
 * source JSON leaves the model untouched.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class SplashSkipConverter
        implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo tgt, JSONObject src) {
        SplashSkipConverter.parseSplashSkip((SplashSkipViewModel)tgt, src);
    }

    @Override
    public final JSONObject toJson(JsonInfo tgt, JSONObject object) {
        return SplashSkipConverter.toSplashSkipJson((SplashSkipViewModel)tgt, object);
    }

    private static void parseSplashSkip(SplashSkipViewModel entity, JSONObject srcJson) {
        if (srcJson == null)
            return;
        String key = StringDecryptor2.decrypt("");
        // A missing or non-numeric value yields 0 from optInt.
        entity.skipSecond = srcJson.optInt(key);
    }

    private static JSONObject toSplashSkipJson(SplashSkipViewModel entity, JSONObject toJson) {
        if (toJson == null) {
            toJson = new JSONObject();
        }
        // A zero count is omitted, and reading the result back gives 0 again, so the round trip is
        // unchanged; a non-null toJson keeps any value it already had under that key.
        if (entity.skipSecond != 0) {
            String key = StringDecryptor2.decrypt("");
            JsonUtils.putValue(toJson, key, entity.skipSecond);
        }
        return toJson;
    }
}
