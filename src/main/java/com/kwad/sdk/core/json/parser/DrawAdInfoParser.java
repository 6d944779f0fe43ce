/*
 * Maps the single forcedWatch flag of a DrawAdInfo to and from JSON.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class DrawAdInfoParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json)
    {
        AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo = (AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonInfo;
        if (json == null)
        {
            return;
        }
        // optBoolean returns false when the key is missing, or when its value is neither a boolean
        // nor the text "true" or "false".
        drawAdInfo.forcedWatch = json.optBoolean(StringDecryptor2.decode(""));
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json)
    {
        AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo = (AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonInfo;
        if (json == null)
        {
            json = new JSONObject();
        }
        // Only true is stored. false is omitted because reading an absent key yields false.
        if (drawAdInfo.forcedWatch)
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), drawAdInfo.forcedWatch);
        }
        return json;
    }
}
