// Stand-in for the bundled ad SDK's JS-bridge pusher base (not in the tree, served by no registry): the page
// registers its callback by calling the handler; each pushed model then goes to that callback, none before.
package com.kwad.components.core.webview.b.a;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.JsonInfo;
import com.kwad.sdk.core.webview.c.c;

public abstract class w implements com.kwad.sdk.core.webview.c.a {
    private c callback;

    @Override
    public void a(String data, @NonNull c callback) {
        this.callback = callback;
    }

    public void b(JsonInfo data) {
        if (callback != null) {
            callback.a(data);
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
    }
}
