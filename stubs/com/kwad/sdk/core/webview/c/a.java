// Stand-in for the bundled ad SDK's JS-bridge handler interface (not in the tree, served by no registry): the
// bridge hands each page call under the handler's key to it, with the callback that answers the page.
package com.kwad.sdk.core.webview.c;

import androidx.annotation.NonNull;

public interface a {
    @NonNull
    String getKey();

    void onDestroy();

    void a(String data, @NonNull c callback);
}
