/*
 * Parses a monitor configuration string into settings object c and hands its aFh part to block.d
 * for setup. dN runs the work on a background executor, and the volatile hasInit flag makes later
 * runs skip once one run has finished. eK returns defaults from Ge when the string is empty or
 * cannot be parsed as JSON.
 */
package com.kwad.sdk.crash.online.monitor;

import android.text.TextUtils;

import com.kwad.sdk.crash.online.monitor.a.a;
import com.kwad.sdk.crash.online.monitor.a.c;
import com.kwad.sdk.crash.online.monitor.block.d;
import com.kwad.sdk.utils.ax;
import com.kwad.sdk.utils.g;
import com.evvono.healthy.spring.Vr;

import org.json.JSONObject;

/**
 * 监控配置加载器。
 * 
 * <p>负责从配置字符串异步加载监控配置，并初始化监控系统。
 */
public final class a_2 {
    private static volatile boolean hasInit;

    /**
     * The defaults hold a fresh a with aEY set to 5, while every other field keeps its declared
     * initial value.
     */
    private static c Ge() {
        c settings = new c();
        settings.aFh = new a();
        settings.aFh.aEY = 5;
        return settings;
    }

    public static c eK(String configStr) {
        if (TextUtils.isEmpty(configStr)) {
            return Ge();
        }
        try {
            JSONObject jsonObject = new JSONObject(configStr);
            c settings = new c();
            settings.parseJson(jsonObject);
            return settings;
        } catch (Exception e) {
            // Any parse failure is logged as a warning and replaced by defaults, so eK never
            // returns null.
            com.kwad.sdk.core.e.c.w(Vr.a(""), e);
            return Ge();
        }
    }

    public static void dN(final String configStr) {
        g.execute(new ax() {
            @Override // com.kwad.sdk.utils.ax
            public final void doTask() {
                if (!hasInit) {
                    com.kwad.sdk.core.e.c.d(Vr.a(""), Vr.a("") + configStr);
                    c parseConfig = a_2.eK(configStr);
                    com.kwad.sdk.core.e.c.d(Vr.a(""), parseConfig.toJson().toString());
                    d.d(parseConfig.aFh);
                    // The flag is set only after d.d returns, so an exception thrown there leaves
                    // hasInit false and lets a later dN run try again.
                    hasInit = true;
                }
            }
        });
    }
}
