// Stand-in for the bundled ad SDK's task executor (not in the tree, served by no registry): it runs each task on
// one background thread, in order.
package com.kwad.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class g {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(ax task) {
        executor.execute(task);
    }
}
