// Stand-in for one of the bundled ad SDK's JS-bridge messages (not in the tree, served by no registry): a
// @KsJson model whose fields are not used here.
package com.kwad.components.core.webview.b.b;

public class q extends com.kwad.sdk.core.response.a.a {
}
