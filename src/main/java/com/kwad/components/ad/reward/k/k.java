/*
 * Subclass of w that sends an o result to the web side through the inherited b, under its own
 * decrypted key.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.b.a.w;
import com.evvono.healthy.spring.StringDecryptor2;

public final class k extends w {
    public final void a(com.kwad.components.core.webview.b.b.o result) {
        super.b(result);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }
}
