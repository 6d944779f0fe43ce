/*
 * Keys decode paths by three classes, matched by identity. An instance can be refilled in place
 * through set, but a key changed while it is stored in a hash map stays under its old hash and can
 * no longer be found.
 */
package com.evvono.healthy.spring;

import androidx.annotation.Nullable;

/** The data, resource and transcode classes that a decode path is kept under; equal when all three are. */
public final class DecodePathKey {
    private Class<?> dataClass;
    private Class<?> resourceClass;
    private Class<?> transcodeClass;

    /**
     * All three classes stay null until set is called, and two such empty keys are equal.
     */
    public DecodePathKey() {
    }

    public DecodePathKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        set(dataClass, resourceClass, transcodeClass);
    }

    public void set(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof DecodePathKey)) {
            return false;
        }
        DecodePathKey other = (DecodePathKey) o;
        return dataClass == other.dataClass && resourceClass == other.resourceClass && transcodeClass == other.transcodeClass;
    }

    @Override
    public int hashCode() {
        // Identity hashes agree with the == test in equals, and a null class counts as 0, so the
        // empty key hashes to 0.
        return 31 * (31 * System.identityHashCode(dataClass) + System.identityHashCode(resourceClass))
                + System.identityHashCode(transcodeClass);
    }
}
