/*
 * Exposes whether something is active, plus an optional disposable handle.
 */
package com.evvono.healthy.spring

public interface ActiveState {
    public val isActive: Boolean
    public val handle: kotlinx.coroutines.DisposableHandle?
}
