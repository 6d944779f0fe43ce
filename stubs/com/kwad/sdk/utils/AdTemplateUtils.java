// Stand-in for the bundled ad SDK's ad template helper (not in the tree, served by no registry): the time of the
// ad's click outside the SDK.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateUtils {
    public static long getClickTime(AdTemplate template) {
        return template.mOutClickTimeParam;
    }
}
