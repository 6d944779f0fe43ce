/*
 * Subclass of w that reports a boolean state to the web side as an integer status through the
 * inherited b.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.b.a.w;
import com.evvono.healthy.spring.StringDecryptor2;

public final class o extends w {
    public final void Z(boolean z) {
        a statusParam = new a();
        // true maps to 1 and false to 0, so Z(true) sends status 1 and Z(false) sends status 0.
        statusParam.status = z ? 1 : 0;
        super.b(statusParam);
    }

    @KsJson
    public static class a extends com.kwad.sdk.core.response.a.a {
        public int status;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }
}
