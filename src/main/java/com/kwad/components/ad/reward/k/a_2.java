/*
 * Bridge handler that parses an incoming JSON message and checks whether its xa field equals a
 * decrypted constant. When it does, the handler posts a call to bJ on the caller context's oD to
 * the UI thread. The context is held until onDestroy clears it, and after that matching messages
 * do nothing.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.h_2;
import com.kwad.sdk.utils.bm;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class a_2 implements com.kwad.sdk.core.webview.c.a {
    private h_2 wX;

    public a_2(h_2 rewardCallerContext) {
        this.wX = rewardCallerContext;
    }

    /**
     * Static accessor that the anonymous Runnable in jb uses to read wX.
     */
    public static h_2 a(a_2 handler) {
        return handler.wX;
    }

    private void jb() {
        bm.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // wX is read again when the runnable runs, so a handler destroyed between posting
                // and running skips the call.
                if (a(a_2.this) != null) {
                    a(a_2.this).oD.bJ();
                }
            }
        });
    }

    @KsJson
    public static class a extends com.kwad.sdk.core.response.a.a {
        public String wZ;
        public String xa;
        public String xb;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    @Override
    public final void onDestroy() {
        this.wX = null;
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        // Malformed JSON and any other failure are swallowed, and callback is never invoked on any
        // path.
        try {
            a dismissParam = new a();
            dismissParam.parseJson(new JSONObject(data));
            if (StringDecryptor2.decrypt("").equals(dismissParam.xa)) {
                jb();
            }
        } catch (Throwable unused) {
        }
    }
}
