// Stand-in for the bundled ad SDK's web-action JS handler (not in the tree, served by no registry): the page sends
// an action; by default a report is built for it, filled by a(report), and handed to the report hook b(...).
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.report.j;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.b_2;
import com.kwad.sdk.core.webview.c.c;

import org.json.JSONObject;

public class aj implements com.kwad.sdk.core.webview.c.a {
    private final b_2 webContext;

    public aj(b_2 webContext) {
        this.webContext = webContext;
    }

    @NonNull
    @Override
    public String getKey() {
        return "convert";
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void a(String data, @NonNull c callback) {
        b action = new b();
        try {
            action.parseJson(new JSONObject(data));
        } catch (Exception ignored) {
        }
        a(action);
    }

    public void a(@NonNull b action) {
        j report = new j();
        a(report);
        b(true, webContext == null ? null : webContext.mAdTemplate, null, report);
    }

    public void a(j report) {
    }

    public void b(boolean click, AdTemplate adTemplate, @Nullable JSONObject extra, @Nullable j report) {
    }

    public static class b extends com.kwad.sdk.core.response.a.a {
        public int actionType;
        public String payload;

        public int getActionType() {
            return actionType;
        }

        public String rN() {
            return payload;
        }
    }
}
