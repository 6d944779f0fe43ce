package com.evvono.healthy.spring

internal class ContinuationWrapper<T>(
    private val delegate: HN<T>,
    override val context: CoroutineContext
) : HN<T> by delegate, TN {
    override val callerFrame: TN? get() = delegate as? TN
    override val stackTraceElement: StackTraceElement? get() = null
}
