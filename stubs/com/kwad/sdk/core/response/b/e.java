// Stand-in for the bundled ad SDK's ad template helper in its short form (not in the tree, served by no
// registry): hands on to AdTemplateHelper.
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class e {
    public static AdInfo dl(AdTemplate template) {
        return AdTemplateHelper.getAdInfo(template);
    }
}
