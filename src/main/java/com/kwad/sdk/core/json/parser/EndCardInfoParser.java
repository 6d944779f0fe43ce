/*
 * Reads and writes the play count and card type of an AdMatrixInfo.EndCardInfo as JSON integers,
 * and omits zero values when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class EndCardInfoParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json)
    {
        AdMatrixInfo.EndCardInfo endCardInfo = (AdMatrixInfo.EndCardInfo) jsonInfo;
        // Null input returns without resetting either field.
        if (json == null)
        {
            return;
        }
        // Both reads use optInt, so a missing key gives 0, and a string value such as "3" is
        // converted to 3.
        endCardInfo.cardShowPlayCount = json.optInt(StringDecryptor2.decode(""));
        endCardInfo.cardType = json.optInt(StringDecryptor2.decode(""));
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json)
    {
        AdMatrixInfo.EndCardInfo endCardInfo = (AdMatrixInfo.EndCardInfo) jsonInfo;
        if (json == null)
        {
            json = new JSONObject();
        }
        // Zero is skipped, since parsing an absent key gives 0 back.
        if (endCardInfo.cardShowPlayCount != 0)
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), endCardInfo.cardShowPlayCount);
        }
        if (endCardInfo.cardType != 0)
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), endCardInfo.cardType);
        }
        return json;
    }
}
