/*
 * A function on Throwable whose subclasses must also implement handleError, which accepts a
 * nullable throwable.
 */
package com.evvono.healthy.spring

abstract class ThrowableHandler : (Throwable) -> Unit {
    abstract fun handleError(throwable: Throwable?)
}
