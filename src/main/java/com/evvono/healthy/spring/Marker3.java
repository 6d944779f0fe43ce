package com.evvono.healthy.spring;

/**
 * Marker interface without members.
 */
public interface Marker3 {}
