package com.evvono.healthy.spring;

/** The options of one load. */
public class LoadOptions {
}
