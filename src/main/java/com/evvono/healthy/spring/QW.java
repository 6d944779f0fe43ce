package com.evvono.healthy.spring;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus under its short name: every call hands on to EventBus's default bus. */
public final class QW {
    private static final QW INSTANCE = new QW();

    public static QW c() {
        return INSTANCE;
    }

    /** Registers a subscriber. */
    public void p(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /** Unregisters a subscriber. */
    public void r(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /** Whether the subscriber is registered. */
    public boolean j(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /** Posts an event. */
    public void l(Object event) {
        EventBus.getDefault().post(event);
    }
}
