package com.evvono.healthy.spring;

/** Where fetched data came from. */
public enum DataSource {
    LOCAL
}
