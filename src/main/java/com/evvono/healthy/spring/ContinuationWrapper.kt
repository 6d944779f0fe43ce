/*
 * Delegates every continuation call but reports its own context, and exposes the delegate as the
 * caller frame when the delegate is a stack frame.
 */
package com.evvono.healthy.spring

internal class ContinuationWrapper<T>(
    private val delegate: CoroutineContinuation<T>,
    override val context: CoroutineContext
) : CoroutineContinuation<T> by delegate, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    /**
     * The wrapper has no stack trace element of its own.
     */
    override val stackTraceElement: StackTraceElement? get() = null
}
