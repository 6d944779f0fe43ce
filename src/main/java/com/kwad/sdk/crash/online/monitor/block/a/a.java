/*
 * Reporter subclass of e that passes the caller's context and int, together with fixed
 * identifiers, straight to the e constructor.
 */
package com.kwad.sdk.crash.online.monitor.block.a;

import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.report.e;
import com.evvono.healthy.spring.Vr;

/**
 * 卡顿监控上报器。
 */
public final class a extends e {
    private static String avZ = Vr.a("");

    public a(@Nullable Context context, int i) {
        super(context, Vr.a(""), i, avZ);
    }
}
