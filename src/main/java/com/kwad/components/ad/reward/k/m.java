/*
 * Subclass of w that wraps a list of ad templates in a new AdResultData and sends it through the
 * inherited b, using ac.a as the payload. A new result object is built on every call to g.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.b.a.w;
import com.kwad.components.core.webview.jshandler.ac;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.evvono.healthy.spring.StringDecryptor2;

import java.util.List;

public final class m extends w {
    public final void g(@NonNull List<AdTemplate> list) {
        AdResultData adResultData = new AdResultData();
        adResultData.setAdTemplateList(list);
        b(new ac.a(adResultData));
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }
}
