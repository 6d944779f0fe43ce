// Stand-in for the bundled ad SDK's ad template helper (not in the tree, served by no registry).
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    /** The template's first ad, or an empty one. */
    public static AdInfo getAdInfo(AdTemplate template) {
        return template.adInfoList != null && !template.adInfoList.isEmpty() ? template.adInfoList.get(0) : new AdInfo();
    }

    /** The template's position, or that of its scene. */
    public static long getPosId(AdTemplate template) {
        return template.posId != 0 || template.mAdScene == null ? template.posId : template.mAdScene.posId;
    }

    /** Ads carry no content photo here. */
    public static long getPhotoId(AdTemplate template) {
        return 0;
    }

    public static int getAdStyle(AdTemplate template) {
        return template.adStyle;
    }

    public static int getContentType(AdTemplate template) {
        return template.contentType;
    }
}
