/*
 * Maps an SdkInfo's version text, three version codes, name, url and extra between the object and
 * JSON. The strings follow the read-as-"" and skip-if-empty pattern. The version codes have
 * decoded fallbacks on read, so they are written unconditionally.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.sdkinfo.model.SdkInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class SdkInfoParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json)
    {
        SdkInfo sdkInfo = (SdkInfo) jsonInfo;
        if (json == null)
        {
            // Null input returns and leaves every field unchanged.
            return;
        }
        sdkInfo.sdkVersion = json.optString(StringDecryptor2.decode(""));
        // optString yields "null" for JSON null values; keep an empty string instead
        if (JSONObject.NULL.toString().equals(sdkInfo.sdkVersion))
        {
            sdkInfo.sdkVersion = "";
        }
        // Each fallback is parsed with Long(String) on every call, even when the key is present.
        // The decoded text must therefore be a decimal long, or NumberFormatException is thrown
        // before optLong runs.
        sdkInfo.versionCode = json.optLong(StringDecryptor2.decode(""), new Long(StringDecryptor2.decode("")).longValue());
        sdkInfo.minVersionCode = json.optLong(StringDecryptor2.decode(""), new Long(StringDecryptor2.decode("")).longValue());
        sdkInfo.maxVersionCode = json.optLong(StringDecryptor2.decode(""), new Long(StringDecryptor2.decode("")).longValue());
        sdkInfo.name = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(sdkInfo.name))
        {
            sdkInfo.name = "";
        }
        sdkInfo.url = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(sdkInfo.url))
        {
            sdkInfo.url = "";
        }
        sdkInfo.extra = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(sdkInfo.extra))
        {
            sdkInfo.extra = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json)
    {
        SdkInfo sdkInfo = (SdkInfo) jsonInfo;
        if (json == null)
        {
            json = new JSONObject();
        }
        // A null or empty version string leaves its key out.
        if ((sdkInfo.sdkVersion != null) && (!sdkInfo.sdkVersion.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), sdkInfo.sdkVersion);
        }
        // All three codes are written, even 0, because an omitted key would read back as the
        // decoded fallback rather than 0.
        JsonUtils.putValue(json, StringDecryptor2.decode(""), sdkInfo.versionCode);
        JsonUtils.putValue(json, StringDecryptor2.decode(""), sdkInfo.minVersionCode);
        JsonUtils.putValue(json, StringDecryptor2.decode(""), sdkInfo.maxVersionCode);
        if ((sdkInfo.name != null) && (!sdkInfo.name.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), sdkInfo.name);
        }
        if ((sdkInfo.url != null) && (!sdkInfo.url.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), sdkInfo.url);
        }
        if ((sdkInfo.extra != null) && (!sdkInfo.extra.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), sdkInfo.extra);
        }
        return json;
    }
}
