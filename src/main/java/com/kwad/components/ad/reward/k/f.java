/*
 * Bridge handler that ignores the message data and calls iS on the listener set through a(a).
 * onDestroy clears the listener, so messages that arrive after it do nothing.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.evvono.healthy.spring.StringDecryptor2;

public final class f implements com.kwad.sdk.core.webview.c.a {
    private a xf;

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    public final void a(a listener) {
        this.xf = listener;
    }

    @Override
    public final void onDestroy() {
        this.xf = null;
    }

    public interface a {
        void iS();
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        // No reply is ever sent through callback; the message only acts as a trigger.
        if (this.xf != null) {
            this.xf.iS();
        }
    }
}
