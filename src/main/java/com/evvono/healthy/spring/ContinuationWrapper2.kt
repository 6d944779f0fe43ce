/*
 * Base for suspend-lambda continuations that carry their own context, which defaults to the
 * completion's context and must be non-null before context is read. intercepted() asks the
 * context's InterceptorElement to wrap this continuation once and caches the result.
 * releaseIntercepted later hands that wrapper back and leaves ContinuationMarker.released in the
 * cache.
 */
package com.evvono.healthy.spring

@SinceKotlin("1.3")
internal abstract class ContinuationWrapper2(
    completion: SuspendContinuation<Any?>?,
    private val _context: SuspendContext?
) : SuspendLambdaMarker(completion) {
    override val context: SuspendContext
        get() = _context!!

    constructor(completion: SuspendContinuation<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: SuspendContinuation<Any?>? = null

    fun intercepted(): SuspendContinuation<Any?> {
        val intercepted = intercepted
        if (intercepted == null) {
            val interceptor = context.get(InterceptorElement)
            // With no interceptor the continuation itself is cached, so later calls return this.
            val newInterceptedContinuation = interceptor?.interceptContinuation(this) ?: this
            this.intercepted = newInterceptedContinuation
            return newInterceptedContinuation
        }
        return intercepted
    }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is released when the cache holds this continuation or is still empty.
        if (intercepted != null && intercepted !== this) {
            context.get(InterceptorElement)!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = ContinuationMarker.released
    }
}
