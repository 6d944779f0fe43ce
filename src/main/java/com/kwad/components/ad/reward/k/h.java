/*
 * Bridge handler that answers every message with an f result carrying the integer given at
 * construction, and it ignores the request data.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.c.a;
import com.evvono.healthy.spring.StringDecryptor2;

public final class h implements a {
    private int xj;

    public h(int value) {
        this.xj = value;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        // A new f is built for each call, and its Zp always holds xj as fixed in the constructor.
        com.kwad.components.core.webview.b.b.f info = new com.kwad.components.core.webview.b.b.f();
        info.Zp = this.xj;
        callback.a(info);
    }
}
