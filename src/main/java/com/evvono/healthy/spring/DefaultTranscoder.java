package com.evvono.healthy.spring;

/** The transcoder of the empty decode path. */
public class DefaultTranscoder {
}
