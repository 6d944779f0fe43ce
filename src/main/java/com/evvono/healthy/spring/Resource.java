package com.evvono.healthy.spring;

import androidx.annotation.NonNull;

/** Data that a decoder may read more than once: rewound to its start before each read, released after the last. */
public interface Resource<T> {
    @NonNull
    T rewind();

    void release();

    /** Wraps data of one class in its resource. */
    interface ResourceFactory<T> {
        @NonNull
        Class<T> getDataClass();

        @NonNull
        Resource<T> build(T data);
    }
}
