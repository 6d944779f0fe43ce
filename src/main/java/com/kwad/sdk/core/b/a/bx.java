/*
 * Reads and writes the single int field Zp of the webview f record as JSON through d_2, with its
 * key taken from StringDecryptor2.decrypt.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class bx
implements d_2 {
    @Override
    public final void a(b_2 jsonInfo, JSONObject jsonObject) {
        bx.a((com.kwad.components.core.webview.b.b.f)jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
        return bx.b((com.kwad.components.core.webview.b.b.f)jsonInfo, jsonObject);
    }

    private static void a(com.kwad.components.core.webview.b.b.f webViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // An absent or non-numeric value sets Zp to 0 through the optInt default.
        webViewInfo.Zp = jsonObject.optInt(StringDecryptor2.decrypt(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.f webViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A Zp of 0 writes no key and reads back as 0, so zero still survives a write followed by
        // a read.
        if (webViewInfo.Zp != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), webViewInfo.Zp);
        }
        return jsonObject;
    }
}
