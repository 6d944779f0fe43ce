/*
 * Captures an ad's photo id, ad style, content type and click time from a template and serializes
 * part of that data to JSON.
 */
package com.kwad.sdk.contentalliance.click;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.AdTemplateUtils;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickInfo {

    public long photoId;
    public long adStyle;
    public int contentType;
    /**
     * -1 means no click time; only the no-argument constructor leaves it at that value.
     */
    public long clickTime = -1;

    @NonNull
    public static ClickInfo create(@NonNull AdTemplate template) {
        // The click time is read from the template through AdTemplateUtils.
        return new ClickInfo(template, AdTemplateUtils.getClickTime(template));
    }

    public ClickInfo(@NonNull AdTemplate adTemplate, long clickTime) {
        this.photoId = AdTemplateHelper.getPhotoId(adTemplate);
        this.clickTime = clickTime;
        this.adStyle = AdTemplateHelper.getAdStyle(adTemplate);
        this.contentType = AdTemplateHelper.getContentType(adTemplate);
    }

    public ClickInfo() {
    }

    /**
     * Only contentType and adStyle are written; photoId and clickTime are left out of the JSON. If
     * put fails, the exception is logged and the partly filled object is still returned.
     */
    public final String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor2.decrypt(""), contentType);
            jsonObject.put(StringDecryptor2.decrypt(""), adStyle);
        } catch (JSONException e) {
            Logger.printStackTrace(e);
        }
        return jsonObject.toString();
    }
}
