/*
 * Maps a download-safety record between AdInfo.DownloadSafeInfo and JSON. parseJson fills text
 * fields, a package size, four flags and a nested ComplianceInfo. toJson adds them to a
 * caller-supplied or new JSONObject, leaving out empty strings, zero and false, so an absent key
 * and a default value read back the same. Two flags are the exception: their read fallbacks come
 * from decoded strings, so toJson always writes them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class DownloadSafeInfoParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonInfo jsonInfo, JSONObject json)
    {
        AdInfo.DownloadSafeInfo downloadSafeInfo = (AdInfo.DownloadSafeInfo) jsonInfo;
        // A null source returns before any field is touched, so earlier values, including
        // complianceInfo, are kept.
        if (json == null)
        {
            return;
        }
        downloadSafeInfo.permissionInfo = json.optString(StringDecryptor2.decode(""));
        // optString yields "null" for JSON null values; keep an empty string instead
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.permissionInfo))
        {
            downloadSafeInfo.permissionInfo = "";
        }
        downloadSafeInfo.appName = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appName))
        {
            downloadSafeInfo.appName = "";
        }
        downloadSafeInfo.corporationName = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.corporationName))
        {
            downloadSafeInfo.corporationName = "";
        }
        // optLong returns 0 when the key is missing or its value is not numeric. A numeric string
        // such as "2048" is converted to 2048.
        downloadSafeInfo.packageSize = json.optLong(StringDecryptor2.decode(""));
        downloadSafeInfo.appVersion = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appVersion))
        {
            downloadSafeInfo.appVersion = "";
        }
        downloadSafeInfo.appPrivacyUrl = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPrivacyUrl))
        {
            downloadSafeInfo.appPrivacyUrl = "";
        }
        downloadSafeInfo.appPermissionInfoUrl = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPermissionInfoUrl))
        {
            downloadSafeInfo.appPermissionInfoUrl = "";
        }
        downloadSafeInfo.introductionInfo = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfo))
        {
            downloadSafeInfo.introductionInfo = "";
        }
        downloadSafeInfo.introductionInfoUrl = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfoUrl))
        {
            downloadSafeInfo.introductionInfoUrl = "";
        }
        // Without an explicit fallback, optBoolean yields false for a missing key. The strings
        // "true" and "false" are also accepted.
        downloadSafeInfo.secWindowPopNoWifiSwitch = json.optBoolean(StringDecryptor2.decode(""));
        downloadSafeInfo.secWindowPopSwitch = json.optBoolean(StringDecryptor2.decode(""));
        // The fallback is built with the Boolean(String) constructor. It gives true only for the
        // text "true" in any letter case, and false for anything else, including null.
        downloadSafeInfo.downloadPauseEnable = json.optBoolean(StringDecryptor2.decode(""), new Boolean(StringDecryptor2.decode("")).booleanValue());
        downloadSafeInfo.windowPopUrl = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.windowPopUrl))
        {
            downloadSafeInfo.windowPopUrl = "";
        }
        // Follows the same decoded-fallback pattern as downloadPauseEnable: the value used for a
        // missing key comes from Boolean(String).
        downloadSafeInfo.webPageTipbarSwitch = json.optBoolean(StringDecryptor2.decode(""), new Boolean(StringDecryptor2.decode("")).booleanValue());
        downloadSafeInfo.webPageTipbarText = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.webPageTipbarText))
        {
            downloadSafeInfo.webPageTipbarText = "";
        }
        downloadSafeInfo.autoDownloadUrl = json.optString(StringDecryptor2.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.autoDownloadUrl))
        {
            downloadSafeInfo.autoDownloadUrl = "";
        }
        // Each parse replaces any earlier ComplianceInfo with a fresh one. It is filled from the
        // nested object found by optJSONObject, which is null when the key is absent or holds a
        // non-object. How that null is handled is left to ComplianceInfo.parseJson.
        downloadSafeInfo.complianceInfo = new AdInfo.ComplianceInfo();
        downloadSafeInfo.complianceInfo.parseJson(json.optJSONObject(StringDecryptor2.decode("")));
    }

    @Override
    public final JSONObject toJson(JsonInfo jsonInfo, JSONObject json)
    {
        AdInfo.DownloadSafeInfo downloadSafeInfo = (AdInfo.DownloadSafeInfo) jsonInfo;
        // With a null argument a new JSONObject is built and returned. Otherwise keys are added to
        // the caller's object, and that same instance is returned.
        if (json == null)
        {
            json = new JSONObject();
        }
        // Null and "" both skip the key, so a field that parseJson normalised to "" is left out
        // again.
        if ((downloadSafeInfo.permissionInfo != null) && (!downloadSafeInfo.permissionInfo.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.permissionInfo);
        }
        if ((downloadSafeInfo.appName != null) && (!downloadSafeInfo.appName.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.appName);
        }
        if ((downloadSafeInfo.corporationName != null) && (!downloadSafeInfo.corporationName.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.corporationName);
        }
        // A size of 0 is not written, because optLong gives 0 back for the missing key anyway.
        if (downloadSafeInfo.packageSize != 0L)
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.packageSize);
        }
        if ((downloadSafeInfo.appVersion != null) && (!downloadSafeInfo.appVersion.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.appVersion);
        }
        if ((downloadSafeInfo.appPrivacyUrl != null) && (!downloadSafeInfo.appPrivacyUrl.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.appPrivacyUrl);
        }
        if ((downloadSafeInfo.appPermissionInfoUrl != null) && (!downloadSafeInfo.appPermissionInfoUrl.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.appPermissionInfoUrl);
        }
        if ((downloadSafeInfo.introductionInfo != null) && (!downloadSafeInfo.introductionInfo.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.introductionInfo);
        }
        if ((downloadSafeInfo.introductionInfoUrl != null) && (!downloadSafeInfo.introductionInfoUrl.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.introductionInfoUrl);
        }
        // Only true is written, since false is what optBoolean returns for a missing key.
        if (downloadSafeInfo.secWindowPopNoWifiSwitch)
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        if (downloadSafeInfo.secWindowPopSwitch)
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.secWindowPopSwitch);
        }
        // This flag is written even when false. If the key were omitted, a later parse would
        // substitute the decoded fallback, which may be true.
        JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.downloadPauseEnable);
        if ((downloadSafeInfo.windowPopUrl != null) && (!downloadSafeInfo.windowPopUrl.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.windowPopUrl);
        }
        // Always written, for the same reason as downloadPauseEnable.
        JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.webPageTipbarSwitch);
        if ((downloadSafeInfo.webPageTipbarText != null) && (!downloadSafeInfo.webPageTipbarText.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.webPageTipbarText);
        }
        if ((downloadSafeInfo.autoDownloadUrl != null) && (!downloadSafeInfo.autoDownloadUrl.equals("")))
        {
            JsonUtils.putValue(json, StringDecryptor2.decode(""), downloadSafeInfo.autoDownloadUrl);
        }
        // Handed to JsonUtils.putObject as it is. Any object that went through parseJson with a
        // non-null source holds a freshly created ComplianceInfo here.
        JsonUtils.putObject(json, StringDecryptor2.decode(""), downloadSafeInfo.complianceInfo);
        return json;
    }
}
