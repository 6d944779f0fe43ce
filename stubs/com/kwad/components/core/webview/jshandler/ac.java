// Stand-in for the bundled ad SDK's ad-data JS handler (not in the tree, served by no registry): only its message,
// the ad result pushed to the page, is used here.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.model.AdResultData;

public final class ac {
    public static final class a extends com.kwad.sdk.core.response.a.a {
        public final AdResultData adResultData;

        public a(AdResultData adResultData) {
            this.adResultData = adResultData;
        }
    }
}
