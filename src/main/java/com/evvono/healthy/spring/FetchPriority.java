package com.evvono.healthy.spring;

/** How urgent a fetch is. */
public enum FetchPriority {
    NORMAL
}
