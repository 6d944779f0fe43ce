package com.evvono.healthy.spring;

import androidx.annotation.NonNull;

/** Turns a model of type M into data of type D: which models it handles, and how to load one. */
public interface ModelLoader<M, D> {
    LoadData<D> buildLoadData(@NonNull M model, int width, int height, @NonNull LoadOptions options);

    boolean handles(@NonNull M model);
}
