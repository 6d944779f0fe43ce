/*
 * Bridge handler that parses each incoming message into a p object and forwards it to the listener
 * registered through a(a). Parse failures are printed and the message is dropped. onDestroy clears
 * the listener, so later messages are parsed but not delivered.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONException;
import org.json.JSONObject;

public final class e implements com.kwad.sdk.core.webview.c.a {
    private a xe;

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    public final void a(a listener) {
        this.xe = listener;
    }

    @Override
    public final void onDestroy() {
        this.xe = null;
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        com.kwad.components.core.webview.b.b.p param = new com.kwad.components.core.webview.b.b.p();
        // Parsing always happens, even with no listener set. The null check only guards delivery,
        // and the callback argument is never used.
        try {
            param.parseJson(new JSONObject(data));
            if (this.xe != null) {
                this.xe.a(param);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public interface a {
        void a(com.kwad.components.core.webview.b.b.p param);
    }
}
