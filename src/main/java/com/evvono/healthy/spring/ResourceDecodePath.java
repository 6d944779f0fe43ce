/*
 * Bundles the parts of one decode step in fields that the constructor sets once: the data class it
 * reads, the resource class it decodes to, the class it transcodes to, and the decoders and
 * transcoder between them.
 */
package com.evvono.healthy.spring;

import androidx.annotation.Nullable;

import java.util.List;

/** One decode step: the decoders from data to a resource and the transcoder of that resource. */
public class ResourceDecodePath<Data, TResource, Transcode> {
    public final Class<Data> dataClass;
    public final Class<TResource> resourceClass;
    public final Class<Transcode> transcodeClass;
    /**
     * The list is kept as passed, so later changes to it show here.
     */
    public final List<?> decoders;
    public final DefaultTranscoder transcoder;
    /**
     * The pool may be null, and nothing in this class reads it.
     */
    @Nullable
    public final Object pool;

    public ResourceDecodePath(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass,
                              List<?> decoders, DefaultTranscoder transcoder, @Nullable Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.pool = pool;
    }
}
