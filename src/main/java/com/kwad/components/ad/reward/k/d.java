/*
 * Bridge handler that ignores the message payload and calls iT, which does nothing here but can be
 * overridden since the class is not final. onDestroy only clears the xd field, which nothing else
 * reads.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.evvono.healthy.spring.StringDecryptor2;

public class d implements com.kwad.sdk.core.webview.c.a {
    private a xd;

    public interface a {
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        iT();
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    @Override
    public final void onDestroy() {
        this.xd = null;
    }

    public void iT() {
    }
}
