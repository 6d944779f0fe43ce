/*
 * Bridge handler that parses a boolean xq from the message and chooses one of two actions. When xq
 * is true it calls f_2.r with the reward caller context. Otherwise it launches the ad web view
 * activity for the ad template taken from that context. onDestroy clears the context, the template
 * and the caller context.
 */
package com.kwad.components.ad.reward.k;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.h_2;
import com.kwad.components.ad.reward.presenter.f_2;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class t implements com.kwad.sdk.core.webview.c.a {
    private Context mContext;
    private AdTemplate mAdTemplate;
    private h_2 wX;

    public t(Context context, h_2 rewardCallerContext) {
        this.mContext = context;
        // The template reference is read once here, so if the caller context's mAdTemplate is
        // reassigned later, this handler keeps the old one.
        this.mAdTemplate = rewardCallerContext.mAdTemplate;
        this.wX = rewardCallerContext;
    }

    @KsJson
    public static class a extends com.kwad.sdk.core.response.a.a {
        public boolean xq;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    @Override
    public final void onDestroy() {
        this.wX = null;
        this.mContext = null;
        this.mAdTemplate = null;
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        try {
            a openParam = new a();
            openParam.parseJson(new JSONObject(data));
            // Only a successful parse reaches the dispatch. An exception is printed and nothing
            // opens, and callback is never used.
            a(openParam);
        } catch (Exception e) {
            com.kwad.sdk.core.e.c.printStackTraceOnly(e);
        }
    }

    private void a(a openParam) {
        // The true branch returns early, so the web view is launched only when xq is not true.
        if (openParam.xq) {
            f_2.r(this.wX);
            return;
        }
        AdWebViewActivityProxy.launch(this.mContext, this.mAdTemplate);
    }
}
