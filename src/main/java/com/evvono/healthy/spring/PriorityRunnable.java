/*
 * Runnable wrapper that sets the current thread's priority through Process.setThreadPriority and
 * then runs the wrapped task on that thread.
 */
package com.evvono.healthy.spring;

import android.os.Process;

/**
 * 包装 {@link Runnable}，在执行前将线程优先级设置为给定的优先级。
 */
public final class PriorityRunnable implements Runnable {

    public final Runnable runnable;
    private final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public void run() {
        // The priority stays on the thread after run returns, which also affects later tasks on a
        // pooled thread.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
