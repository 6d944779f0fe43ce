/*
 * Bridge handler that parses each message into a q event and hands it to the listener set through
 * a(a). onDestroy clears the listener.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONException;
import org.json.JSONObject;

public final class l implements com.kwad.sdk.core.webview.c.a {
    private a xl;

    public final void a(a listener) {
        this.xl = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    @Override
    public final void onDestroy() {
        this.xl = null;
    }

    public interface a {
        void d(com.kwad.components.core.webview.b.b.q event);
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        // With no listener set, the data is not parsed at all.
        if (this.xl != null) {
            com.kwad.components.core.webview.b.b.q event = new com.kwad.components.core.webview.b.b.q();
            // d is called only after a successful parse. A JSONException is printed and the event
            // is dropped, and callback is never used.
            try {
                event.parseJson(new JSONObject(data));
                this.xl.d(event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
