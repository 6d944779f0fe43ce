// Stand-in for the bundled ad SDK's UI-thread helper (not in the tree, served by no registry): it posts work to
// the main thread, at once or after a delay.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class bm {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
