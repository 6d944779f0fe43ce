/*
 * Bridge handler that moves to the UI thread, parses the message's boolean xi and passes it to U.
 * U does nothing here, but it can be overridden because the class is not final.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.utils.bm;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public class g implements com.kwad.sdk.core.webview.c.a {
    @KsJson
    public static class a extends com.kwad.sdk.core.response.a.a {
        public boolean xi;
    }

    @Override
    public final void a(final String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        bm.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Any parse failure, including data that is not JSON, is treated as false, so U is
                // called once for every message.
                boolean z;
                try {
                    a toggleParam = new a();
                    toggleParam.parseJson(new JSONObject(data));
                    z = toggleParam.xi;
                } catch (Exception unused) {
                    z = false;
                }
                g.this.U(z);
            }
        });
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    public void U(boolean z) {
    }

    /**
     * Nothing is held that needs releasing.
     */
    @Override
    public final void onDestroy() {
    }
}
