/*
 * A RetryConfig subclass that adds no members or overrides.
 */
package com.evvono.healthy.spring

class FallbackItem : RetryConfig()
