/*
 * Declares a continuation that can be resumed in two steps (try, then complete), resumed together
 * with a cancellation handler, resumed without dispatch, or resumed on a given dispatcher, and
 * that can register a handler run on cancellation.
 */
package com.evvono.healthy.spring

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

interface CancellableContinuation<in T> : CoroutineContinuation<T> {

    /**
     * Takes a value and an idempotent key and returns a nullable result, while completeResume
     * takes a non-null token.
     */
    @InternalCoroutinesApi
    fun tryResume(value: T, idempotent: Any?): Any?

    @InternalCoroutinesApi
    fun completeResume(token: Any)

    /**
     * Like tryResume, but also carries a handler for when the resumed value ends up cancelled.
     */
    @InternalCoroutinesApi
    fun tryResumeWithHandler(value: T, idempotent: Any?, onCancellation: ((cause: Throwable) -> Unit)?): Any?

    fun invokeOnCancellation(handler: (cause: Throwable) -> Unit)



    @ExperimentalCoroutinesApi
    fun resumeUndispatched(value: T, onCancellation: ((cause: Throwable) -> Unit)?)



    @ExperimentalCoroutinesApi
    fun resumeInDispatcher(dispatcher: kotlinx.coroutines.CoroutineDispatcher, value: T)
}
