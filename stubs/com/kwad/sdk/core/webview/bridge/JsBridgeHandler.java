// Stand-in for the bundled ad SDK's second JS-bridge handler interface (not in the tree, served by no registry):
// the bridge hands each page call under the handler's key to it, with the callback that answers the page.
package com.kwad.sdk.core.webview.bridge;

import androidx.annotation.NonNull;

public interface JsBridgeHandler {
    @NonNull
    String getKey();

    void onDestroy();

    void handleJsCall(String data, @NonNull JsCallback callback);
}
