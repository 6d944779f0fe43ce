// Stand-in for the bundled ad SDK's logger (its class is not in the tree and no registry serves it): it hands
// its lines to Android's log.
package com.kwad.sdk.core.e;

import android.util.Log;

public final class c {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void w(String tag, Throwable e) {
        Log.w(tag, e);
    }

    public static void printStackTrace(Throwable e) {
        Log.w("KSAdSDK", e);
    }

    public static void printStackTraceOnly(Throwable e) {
        Log.w("KSAdSDK", e);
    }
}
