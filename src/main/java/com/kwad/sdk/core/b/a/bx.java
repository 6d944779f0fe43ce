package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class bx
implements d_2 {
    @Override
    public final void a(b_2 jsonInfo, JSONObject jSONObject) {
        bx.a((com.kwad.components.core.webview.b.b.f)jsonInfo, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jSONObject) {
        return bx.b((com.kwad.components.core.webview.b.b.f)jsonInfo, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.b.b.f webViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewInfo.Zp = jSONObject.optInt(StringDecryptor2.decrypt(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.f webViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewInfo.Zp != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecryptor2.decrypt(""), webViewInfo.Zp);
        }
        return jSONObject;
    }
}
