/*
 * Runnable that forwards to the runnable held by the owner's parent, reading it when run rather
 * than when constructed.
 */
package com.evvono.healthy.spring;

public class DelegatingRunnable implements Runnable {
    public final CallbackOwner owner;

    public DelegatingRunnable(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.parent.runnable.run();
    }
}
