// Stand-in for the bundled ad SDK's web page context (not in the tree, served by no registry): the ad the page is
// about.
package com.kwad.sdk.core.webview;

import com.kwad.sdk.core.response.model.AdTemplate;

public class b_2 {
    public AdTemplate mAdTemplate;
}
