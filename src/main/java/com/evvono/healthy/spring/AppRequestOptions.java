package com.evvono.healthy.spring;

/** The app's own request options, which its request manager keeps. */
public class AppRequestOptions extends BaseRequestOptions {
}
