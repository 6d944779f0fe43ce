package com.evvono.healthy.spring;

/** One cached resource, kept by its key. */
public class CacheEntry {
}
