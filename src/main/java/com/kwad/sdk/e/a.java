/*
 * Sends commands to DownloadService by starting it with an Intent that carries an int action code
 * and the URL. C sends code 2, a sends code 1 plus a DownloadRequest, and e sends code 4 plus a
 * path. Each method catches exceptions from startService, so callers never see a failure.
 */
package com.kwad.sdk.e;

import android.content.Context;
import android.content.Intent;

import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.e.c;
import com.evvono.healthy.spring.Vr;

/**
 * 下载服务启动器。
 * 
 * <p>通过 Intent 向下载服务发送不同的操作指令。
 */
public final class a {
    public static void C(Context context, String url) {
        c.d(Vr.a(""), Vr.a(""));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(Vr.a(""), 2);
            intent.putExtra(Vr.a(""), url);
            // Any exception from startService, for example when the platform refuses a background
            // service start, is swallowed here without logging.
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void a(Context context, String url, DownloadTask.DownloadRequest request) {
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(Vr.a(""), 1);
            intent.putExtra(Vr.a(""), url);
            intent.putExtra(Vr.a(""), request);
            context.startService(intent);
        } catch (Exception e) {
            // Unlike C and e, this path prints the stack trace when starting the service fails.
            e.printStackTrace();
        }
    }

    public static void e(Context context, String url, String path) {
        c.d(Vr.a(""), Vr.a(""));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(Vr.a(""), 4);
            intent.putExtra(Vr.a(""), url);
            intent.putExtra(Vr.a(""), path);
            context.startService(intent);
        } catch (Exception e) {
        }
    }
}
