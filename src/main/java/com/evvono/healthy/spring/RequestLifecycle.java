package com.evvono.healthy.spring;

import com.bumptech.glide.manager.Lifecycle;

/** The lifecycle whose start and stop a request manager's loads follow. */
public interface RequestLifecycle extends Lifecycle {
}
