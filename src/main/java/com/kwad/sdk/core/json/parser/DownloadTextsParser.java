/*
 * Moves three text labels of an AdMatrixInfo.DownloadTexts between the object and JSON. parseJson
 * stores "" for a missing key as well as for a JSON null. toJson writes only strings that are
 * neither null nor empty, so "" and an absent key correspond in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class DownloadTextsParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json)
    {
        AdMatrixInfo.DownloadTexts downloadTexts = (AdMatrixInfo.DownloadTexts) jsonInfo;
        // A null source leaves all three labels untouched instead of clearing them.
        if (json == null)
        {
            return;
        }
        downloadTexts.adActionDescription = json.optString(StringDecryptor2.decode(""));
        // optString yields "null" for JSON null values; keep an empty string instead
        if (JSONObject.NULL.toString().equals(downloadTexts.adActionDescription))
        {
            downloadTexts.adActionDescription = "";
        }
        // Each remaining label uses the same read-then-normalise pair as adActionDescription.
        downloadTexts.installAppLabel = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel))
        {
            downloadTexts.installAppLabel = "";
        }
        downloadTexts.openAppLabel = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadTexts.openAppLabel))
        {
            downloadTexts.openAppLabel = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json)
    {
        AdMatrixInfo.DownloadTexts downloadTexts = (AdMatrixInfo.DownloadTexts) jsonInfo;
        // With a null argument a new JSONObject is created and returned. Otherwise the caller's
        // object receives the keys and is returned.
        if (json == null)
        {
            json = new JSONObject();
        }
        // Both null and "" skip the key, while a value such as "Install" is written as is.
        if ((downloadTexts.adActionDescription != null) && (!downloadTexts.adActionDescription.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadTexts.adActionDescription);
        }
        if ((downloadTexts.installAppLabel != null) && (!downloadTexts.installAppLabel.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadTexts.installAppLabel);
        }
        if ((downloadTexts.openAppLabel != null) && (!downloadTexts.openAppLabel.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadTexts.openAppLabel);
        }
        return json;
    }
}
