/*
 * Bridge handler that reads one integer field from the message JSON and passes it to the listener
 * given at construction.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONException;
import org.json.JSONObject;

public final class i implements com.kwad.sdk.core.webview.c.a {
    private a xk;

    public interface a {
        void R(int i);
    }

    public i(a listener) {
        this.xk = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    @Override
    public final void onDestroy() {
        this.xk = null;
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        // The value defaults to 0. optInt returns 0 for a missing or non-numeric field, and a
        // parse error also leaves 0, yet R is still called. For example, data "{}" leads to R(0).
        int i = 0;
        // After onDestroy the listener is null, so the message is ignored without being parsed.
        if (this.xk != null) {
            try {
                i = new JSONObject(data).optInt(StringDecryptor2.decrypt(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.xk.R(i);
        }
    }
}
