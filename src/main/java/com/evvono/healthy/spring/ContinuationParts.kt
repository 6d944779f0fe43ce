package com.evvono.healthy.spring

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** The standard library's continuation types, under the names that the coroutine copies here use. */
typealias SuspendContinuation<T> = Continuation<T>
typealias SuspendContext = kotlin.coroutines.CoroutineContext
typealias InterceptorElement = ContinuationInterceptor
typealias SuspendLambdaMarker = BaseContinuation
internal typealias InterceptableContinuation = ContinuationWrapper2

/** The hook that a debugger may take when a coroutine is made: here it hands the completion back. */
object CoroutineProbes {
    fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion
}

/**
 * A step of a coroutine's state machine: [invokeSuspend] runs it, and each finished step hands its result on to
 * the [completion] that waits for it, looping down the chain instead of recursing.
 */
abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            current.releaseIntercepted()
            if (completion is BaseContinuation) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    protected open fun releaseIntercepted() {}

    open fun create(completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}

/** A step that runs without a dispatcher: its context is the empty one. */
abstract class RestrictedContinuation(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    override val context: kotlin.coroutines.CoroutineContext
        get() = EmptyCoroutineContext
}

/** What an intercepted continuation is set to once it is released. */
object ContinuationMarker {
    val released: Continuation<Any?> = object : Continuation<Any?> {
        override val context: kotlin.coroutines.CoroutineContext
            get() = error("This continuation is already complete")

        override fun resumeWith(result: Result<Any?>) = error("This continuation is already complete")
    }
}
