// Stand-in for one of the bundled ad SDK's JS-bridge messages (not in the tree, served by no registry): a
// @KsJson model with the one field used here.
package com.kwad.components.core.webview.b.b;

public class f extends com.kwad.sdk.core.response.a.a {
    public int Zp;
}
