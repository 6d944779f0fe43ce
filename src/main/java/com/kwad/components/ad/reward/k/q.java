/*
 * Extends aj to divert one kind of action to the reward caller context. Type 140 actions whose
 * JSON field equals 18, when config d.yn() is on, are passed to the context's x with this page id
 * after 1.5 seconds, instead of getting aj's handling. The context is held through a
 * WeakReference. Reports take the play duration from the context's oE while the context is still
 * reachable, and otherwise fall back to the duration passed at construction.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.h_2;
import com.kwad.components.core.webview.jshandler.aj;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.b_2;
import com.kwad.sdk.utils.bm;
import com.evvono.healthy.spring.StringDecryptor2;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class q extends aj {
    private WeakReference<h_2> qc;
    /**
     * -1 means no duration is known, and only positive values are ever written to a report.
     */
    private long xm = -1;
    private String xn;

    public q(h_2 rewardCallerContext, String pageId, long duration, b_2 webContext) {
        super(webContext);
        this.xn = pageId;
        this.xm = duration;
        if (rewardCallerContext != null) {
            this.qc = new WeakReference<>(rewardCallerContext);
        }
    }

    @Override
    public final void b(boolean z, AdTemplate adTemplate, @Nullable JSONObject extra, @Nullable com.kwad.sdk.core.report.j report) {
        // Delegates to j.b.a with the extra JSON replaced by null.
        com.kwad.components.ad.reward.j.b.a(z, adTemplate, null, report);
    }

    private static boolean P(String data) {
        try {
            // Parse errors, including data that is not JSON, count as no match.
            return new JSONObject(data).optInt(StringDecryptor2.decrypt("")) == 18;
        } catch (Exception unused) {
            return false;
        }
    }

    public static String a(q handler) {
        return handler.xn;
    }

    // Matching actions are handled by the reward page after a delay instead of the default handling.
    private boolean b(aj.b action) {
        // The type check and config flag short-circuit before the JSON is parsed.
        if (action.getActionType() != 140 || !com.kwad.sdk.core.config.d.yn() || !P(action.rN())) {
            return false;
        }
        // If the context was never given or has been collected, the action falls through to aj's
        // default handling.
        if (this.qc == null || this.qc.get() == null) {
            return false;
        }
        final h_2 rewardCallerContext = this.qc.get();
        // The context is captured in a strong local, so once posted it stays reachable until the
        // delayed runnable runs.
        bm.runOnUiThreadDelay(new Runnable() {
            @Override
            public final void run() {
                rewardCallerContext.x(q.a(q.this));
            }
        }, 1500);
        return true;
    }

    @Override
    public final void a(@NonNull aj.b action) {
        if (!b(action)) {
            super.a(action);
        }
    }

    @Override
    public final void a(com.kwad.sdk.core.report.j report) {
        super.a(report);
        if (this.qc != null && this.qc.get() != null) {
            // A live context takes precedence over the stored xm. For example, an xm of 5000 is
            // used only when the context is gone or was null, and an xm of 0 or less leaves the
            // report without a duration from this method.
            report.ai(this.qc.get().oE.getPlayDuration());
        } else if (this.xm > 0) {
            report.ai(this.xm);
        }
    }
}
