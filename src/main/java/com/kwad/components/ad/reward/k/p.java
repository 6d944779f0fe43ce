/*
 * Bridge handler that relays playable events to the web side. On construction it registers itself
 * as an ap.b listener on the caller context's oG, and each callback forwards the ap.a data through
 * b. onDestroy unregisters it and drops the reference, so the handler stays registered until
 * onDestroy runs.
 */
package com.kwad.components.ad.reward.k;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.h_2;
import com.kwad.components.core.playable.a;
import com.kwad.components.core.webview.b.a.w;
import com.kwad.components.core.webview.jshandler.ap;
import com.evvono.healthy.spring.StringDecryptor2;

public final class p extends w implements ap.b {
    @Nullable
    private a oG;

    @Override
    public final void a(ap.a data) {
        b(data);
    }

    public p(h_2 rewardCallerContext) {
        // oG may be null, and in that case nothing is registered and a is never called from it.
        this.oG = rewardCallerContext.oG;
        a playable = this.oG;
        if (playable != null) {
            playable.a(this);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecryptor2.decrypt("");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        a playable = this.oG;
        // The null check, together with clearing oG after unregistering, makes a second onDestroy
        // skip the unregister step.
        if (playable != null) {
            playable.b(this);
            this.oG = null;
        }
    }
}
