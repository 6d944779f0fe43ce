package com.evvono.healthy.spring;

/** A callback's holder: the runnable it holds, and the holder it belongs to. */
public class CallbackOwner {
    public final CallbackOwner parent;
    public final Runnable runnable;

    public CallbackOwner(CallbackOwner parent, Runnable runnable) {
        this.parent = parent;
        this.runnable = runnable;
    }
}
