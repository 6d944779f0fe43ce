// Stand-in for the bundled ad SDK's second UI-thread helper (not in the tree, served by no registry): work runs at
// once on the main thread, and is posted to it from any other.
package com.kwad.sdk.utils;

import android.os.Looper;

public final class UiThreadUtils {
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            bm.postOnUiThread(runnable);
        }
    }

    public static void postOnUiThread(Runnable runnable) {
        bm.postOnUiThread(runnable);
    }
}
