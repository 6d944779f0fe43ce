package com.evvono.healthy.spring;

/** Makes data of type R from a model of type T; the registry holds and orders these factories. */
public interface ModelFactory<T, R> {
}
