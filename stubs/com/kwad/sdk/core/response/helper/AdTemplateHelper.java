// Stand-in for the bundled ad SDK's ad template helper (not in the tree, served by no registry).
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    /** The template's first ad, or an empty one. */
    public static AdInfo getAdInfo(AdTemplate template) {
        return template.adInfoList != null && !template.adInfoList.isEmpty() ? template.adInfoList.get(0) : new AdInfo();
    }
}
