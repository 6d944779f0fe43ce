package com.evvono.healthy.spring;

import androidx.annotation.Nullable;

import java.util.List;

/** The steps that decode data of one class into a resource and transcode it, for one class triple. */
public class DecodePath<Data, TResource, Transcode> {
    public final Class<Data> dataClass;
    public final Class<TResource> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<?> decodeSteps;
    @Nullable
    public final Object pool;

    public DecodePath(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass,
                      List<?> decodeSteps, @Nullable Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodeSteps = decodeSteps;
        this.pool = pool;
    }
}
