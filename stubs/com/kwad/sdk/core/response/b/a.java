// Stand-in for the bundled ad SDK's ad info helper in its short form (not in the tree, served by no registry):
// hands on to AdInfoHelper.
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;

public final class a {
    public static String J(AdInfo info) {
        return AdInfoHelper.getVideoUrl(info);
    }
}
