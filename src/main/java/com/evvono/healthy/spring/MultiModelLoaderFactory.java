package com.evvono.healthy.spring;

/** The factory of all model loaders, handed to each loader's factory. */
public class MultiModelLoaderFactory {
}
