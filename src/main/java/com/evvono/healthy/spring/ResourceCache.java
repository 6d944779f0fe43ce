/*
 * Process-wide LRU cache of CacheEntry values by string key; null keys are ignored on put and give
 * null on get.
 */
package com.evvono.healthy.spring;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    // androidx LruCache counts each entry as size 1 unless sizeOf is overridden, so this holds 20
    // entries and evicts the least recently used first.
    public final LruCache<String, CacheEntry> cache = new LruCache<>(20);

    public static ResourceCache getInstance() {
        return INSTANCE;
    }

    @VisibleForTesting
    public ResourceCache() {
    }

    @Nullable
    public CacheEntry get(@Nullable String key) {
        if (key == null) {
            return null;
        }
        return this.cache.get(key);
    }

    public void put(@Nullable String key, CacheEntry value) {
        if (key == null) {
            return;
        }
        // LruCache.put throws on a null value, so callers must pass a non-null entry.
        this.cache.put(key, value);
    }
}
