/*
 * Copies three long timing values between an AdStyleInfo.PlayDetailInfo.ActionBarInfo and a
 * JSONObject. parseJson reads each value with optLong, and toJson writes each one only when it is
 * non-zero, so a value of 0 and an absent key stand for each other.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class ActionBarInfoParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json)
    {
        AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo = (AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonInfo;
        // The cast above runs before this check, so a wrong JsonInfo type fails with
        // ClassCastException even when the input is null. A null source leaves all three fields
        // unchanged.
        if (json == null)
        {
            return;
        }
        actionBarInfo.translateBtnShowTime = json.optLong(StringDecryptor2.decode(""));
        actionBarInfo.lightBtnShowTime = json.optLong(StringDecryptor2.decode(""));
        actionBarInfo.cardShowTime = json.optLong(StringDecryptor2.decode(""));
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json)
    {
        AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo = (AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonInfo;
        // A null target is replaced by a new object, and that new object is the one returned.
        if (json == null)
        {
            json = new JSONObject();
        }
        if (actionBarInfo.translateBtnShowTime != 0L)
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), actionBarInfo.translateBtnShowTime);
        }
        if (actionBarInfo.lightBtnShowTime != 0L)
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), actionBarInfo.lightBtnShowTime);
        }
        if (actionBarInfo.cardShowTime != 0L)
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), actionBarInfo.cardShowTime);
        }
        return json;
    }
}
