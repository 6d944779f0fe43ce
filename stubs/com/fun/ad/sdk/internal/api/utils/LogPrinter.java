// Stand-in for the FunAdSdk ad SDK's log printer (served by no registry here): it formats and prints to
// Android's log.
package com.fun.ad.sdk.internal.api.utils;

import android.util.Log;

public final class LogPrinter {
    private static final String TAG = "FunAdSdk";

    public static void d(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void d(Object... args) {
        Log.d(TAG, java.util.Arrays.toString(args));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
