// Stand-in for the bundled ad SDK's second logger (not in the tree, served by no registry): it hands its lines to
// Android's log.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void printStackTrace(Throwable e) {
        Log.w("KSAdSDK", e);
    }

    public static void printStackTraceOnly(Throwable e) {
        Log.w("KSAdSDK", e);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
