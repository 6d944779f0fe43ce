// Stand-in for the bundled ad SDK's JS-bridge callback (not in the tree, served by no registry): it answers the
// page with a JSON model.
package com.kwad.sdk.core.webview.c;

import com.kwad.sdk.core.JsonInfo;

public interface c {
    void a(JsonInfo data);
}
