// Stand-in for the bundled ad SDK's trace recorder (not in the tree, served by no registry): to the SDK's log.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.log.Logger;

public final class TraceRecorder {
    public static void record(String name, String step) {
        Logger.d("TraceRecorder", name + " " + step);
    }
}
