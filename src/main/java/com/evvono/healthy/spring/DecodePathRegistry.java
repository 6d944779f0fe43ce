/*
 * Caches decode paths keyed by the triple of data, resource and transcode classes. put stores
 * EMPTY_PATH in place of a null path, and isEmptyPath recognizes it. Lookups reuse one scratch key
 * held in cachedKey: obtainKey takes it out atomically, lookup fills it, queries the map and hands
 * it back. Map reads and writes synchronize on pathCache.
 */
package com.evvono.healthy.spring;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DecodePathRegistry {
    public static final DecodePath<?, ?, ?> EMPTY_PATH;
    public final ArrayMap<DecodePathKey, DecodePath<?, ?, ?>> pathCache = new ArrayMap<>();
    /**
     * Holds at most one reusable key; getAndSet(null) gives it to one caller at a time, and
     * callers that find it empty allocate their own.
     */
    public final AtomicReference<DecodePathKey> cachedKey = new AtomicReference<>();

    public DecodePathRegistry() {
    }

    static {
        Class<?> cls = Object.class;
        // A single-step path over Object with no decoders and a default transcoder, used as the
        // marker put() stores for null.
        List<?> decodeSteps = Collections.singletonList(new ResourceDecodePath(cls, cls, cls, Collections.emptyList(), new DefaultTranscoder(), null));
        EMPTY_PATH = new DecodePath(cls, cls, cls, decodeSteps, null);
    }

    @Nullable
    public <Data, TResource, Transcode> DecodePath<Data, TResource, Transcode> lookup(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        DecodePath<Data, TResource, Transcode> result;
        DecodePathKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (this.pathCache) {
            result = (DecodePath) this.pathCache.get(key);
        }
        // Handing the key back after the map read lets the next lookup reuse it; entries keep the
        // keys created in put, so refilling this one cannot change them.
        this.cachedKey.set(key);
        return result;
    }

    public final DecodePathKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        DecodePathKey key = this.cachedKey.getAndSet(null);
        if (key == null) {
            key = new DecodePathKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public boolean isEmptyPath(@Nullable DecodePath<?, ?, ?> path) {
        // EMPTY_PATH is the receiver, so a null argument is allowed and simply gives false.
        return EMPTY_PATH.equals(path);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable DecodePath<?, ?, ?> path) {
        synchronized (this.pathCache) {
            ArrayMap<DecodePathKey, DecodePath<?, ?, ?>> arrayMap = this.pathCache;
            // A fresh key rather than the scratch key, because the map retains it and reuse would
            // overwrite its fields.
            DecodePathKey decodePathKey = new DecodePathKey(dataClass, resourceClass, transcodeClass);
            if (path == null) {
                path = EMPTY_PATH;
            }
            arrayMap.put(decodePathKey, path);
        }
    }
}
