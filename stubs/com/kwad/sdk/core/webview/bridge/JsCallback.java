// Stand-in for the bundled ad SDK's second JS-bridge callback (not in the tree, served by no registry): it answers
// the page with a JSON model.
package com.kwad.sdk.core.webview.bridge;

import com.kwad.sdk.core.JsonInfo;

public interface JsCallback {
    void onSuccess(JsonInfo data);
}
