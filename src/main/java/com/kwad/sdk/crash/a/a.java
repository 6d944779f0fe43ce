/*
 * Resolves the folder where crash data is stored and the entries beneath it. init must run first
 * to record the context and an optional explicit path. FV prefers that path; otherwise it builds
 * one under the app data directory from getDataDir, and it creates the folder if it is absent. FW,
 * FX and FY each name an entry inside that folder, and A creates any missing directory chain on
 * demand.
 */
package com.kwad.sdk.crash.a;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvono.healthy.spring.Vr;

import java.io.File;

/**
 * 崩溃文件存储目录管理类。
 */
public final class a {
    private static Context awe;
    private static String aDT;

    /**
     * mkdir creates only the last path level, so the returned folder exists afterwards only if its
     * parent already did.
     */
    public static File FV() {
        File cacheDir;
        if (!TextUtils.isEmpty(aDT)) {
            cacheDir = new File(aDT);
        } else {
            cacheDir = new File(getDataDir(awe), Vr.a(""));
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        return cacheDir;
    }

    public static File FW() {
        return new File(FV(), Vr.a(""));
    }

    /**
     * Tries the external files directory on Android 10 and later first, then Context.getDataDir on
     * 7.0 and later. Finally it builds a path from the package name, switching to a second prefix
     * when the first path does not exist on disk.
     */
    private static File getDataDir(Context context) {
        File appDataDir = null;
        File externalDir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? context.getExternalFilesDir(null) : null;
        if (externalDir != null) {
            return externalDir;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            appDataDir = context.getDataDir();
        }
        if (appDataDir == null) {
            appDataDir = new File(Environment.getDataDirectory().getPath() + Vr.a("") + context.getPackageName());
            if (!appDataDir.exists()) {
                appDataDir = new File(Vr.a("") + context.getPackageName());
            }
        }
        return appDataDir;
    }

    public static File FX() {
        return new File(FV(), Vr.a(""));
    }

    public static File FY() {
        return new File(FV(), Vr.a(""));
    }

    /**
     * Must be called before FV. A null or empty dirPath makes FV fall back to a folder under this
     * context's data directory.
     */
    public static void init(@NonNull Context context, @Nullable String dirPath) {
        awe = context;
        aDT = dirPath;
    }

    /**
     * 确保目录存在，如果不存在则创建。
     * 
     * @param dir 目录
     * @return 是否成功，true 表示目录已存在或创建成功
     */
    public static boolean A(File dir) {
        if (dir == null) {
            return false;
        }
        // exists is checked first, so an existing directory returns true without a create attempt;
        // mkdirs also creates any missing parents.
        return dir.exists() || dir.mkdirs();
    }
}
