package com.evvono.healthy.spring;

/** A value given for an animated property at each progress, in place of its keyframes. */
public interface ValueEvaluator<T> {
    T getValue(float progress);
}
