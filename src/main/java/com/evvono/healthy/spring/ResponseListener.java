package com.evvono.healthy.spring;

/** The type of what listens to a network response. */
public interface ResponseListener {
}
