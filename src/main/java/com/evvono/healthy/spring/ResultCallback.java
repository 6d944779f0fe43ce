/*
 * Single-method callback that hands a CacheEntry to its implementer.
 */
package com.evvono.healthy.spring;

public interface ResultCallback {
    void onResult(CacheEntry cacheEntry);
}
