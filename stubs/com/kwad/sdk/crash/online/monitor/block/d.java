// Stand-in for the bundled ad SDK's block (jank) monitor (not in the tree, served by no registry): it does not
// watch the main thread; it keeps the config that it is started with.
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.crash.online.monitor.a.a;

public final class d {
    private static volatile a config;

    public static void d(a monitorConfig) {
        config = monitorConfig;
    }

    public static a getConfig() {
        return config;
    }
}
