package com.evvono.healthy.spring;

import android.os.Process;

/**
 * 包装 {@link Runnable}，在执行前将线程优先级设置为 {@link android.os.Process#THREAD_PRIORITY_DEFAULT}。
 */
public final class PriorityRunnable implements Runnable {

    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        runnable.run();
    }
}
