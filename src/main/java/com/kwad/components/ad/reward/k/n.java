/*
 * Subclass of w that, on each call to jc, sends a new a object through the inherited b. That
 * object's name field is preset to a decrypted constant.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.b.a.w;
import com.evvono.healthy.spring.StringDecryptor2;

public final class n extends w {
    @KsJson
    public static class a extends com.kwad.sdk.core.response.a.a {
        public String name = StringDecryptor2.decrypt("");
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    public final void jc() {
        a nameParam = new a();
        super.b(nameParam);
    }
}
