// Stand-in for the bundled ad SDK's background task (not in the tree, served by no registry): a runnable whose
// work is doTask.
package com.kwad.sdk.utils;

public abstract class ax implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        doTask();
    }
}
