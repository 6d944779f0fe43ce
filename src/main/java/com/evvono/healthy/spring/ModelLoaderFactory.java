package com.evvono.healthy.spring;

import androidx.annotation.NonNull;

/** Builds a model loader, given the factory of all loaders. */
public interface ModelLoaderFactory<M, D> {
    @NonNull
    ModelLoader<M, D> build(MultiModelLoaderFactory factory);
}
