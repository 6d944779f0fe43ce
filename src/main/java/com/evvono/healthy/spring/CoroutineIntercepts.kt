/*
 * Turns a suspend block, with or without a receiver, into a continuation that runs the block when
 * first resumed, and unwraps interceptable continuations. Each builder first reports the new
 * coroutine to CoroutineProbes. A block that is a BaseContinuation then builds its own
 * continuation. Any other block is wrapped in a small state machine whose base type depends on
 * whether the completion's context is EmptyCoroutineContext. The result is typed as
 * Continuation<Unit>, so it is started by resuming it once.
 */
package com.evvono.healthy.spring

import kotlin.SinceKotlin
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 协程拦截器工具类，用于处理协程的创建和拦截操作
 */
object CoroutineIntercepts {
    /**
     * 创建一个未经拦截的协程
     * @param completion 协程完成后的回调处理器
     * @return 返回一个协程continuation对象
     */
    @SinceKotlin("1.3")
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> createCoroutineUnintercepted(
        block: suspend () -> T, completion: Continuation<T>
    ): Continuation<Unit> {
        CoroutineProbes.probeCoroutineCreated(completion)
        // A block that is a BaseContinuation creates its own continuation bound to completion and
        // skips the wrapper below.
        if (block is BaseContinuation) {
            return block.create(completion)
        }
        val context = completion.context
        // Only the EmptyCoroutineContext object selects RestrictedContinuation; every other
        // context goes to InterceptableContinuation together with that context.
        val continuation: Continuation<Any?> = if (context === EmptyCoroutineContext) {
            object : RestrictedContinuation(completion as Continuation<Any?>) {
                /**
                 * label drives a one-shot state machine: 0 before the start, 1 after the block has
                 * been called, 2 once it has finished.
                 */
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    when (label) {
                        0 -> {
                            label = 1
                            // Rethrows a failure passed to the first resume, so the block never
                            // runs when the start itself carries an exception.
                            result.getOrThrow()
                            // On the JVM a suspend lambda with no parameters is a function of its
                            // continuation, so the block is called with this wrapper; its return
                            // value, including a suspension marker, is passed back unchanged.
                            return (block as Function1<Continuation<Any?>, Any?>).invoke(this)
                        }
                        1 -> {
                            // Reached only when the block suspended and is now resumed: its value
                            // is returned or its exception rethrown, and label 2 makes any later
                            // resume throw.
                            label = 2
                            return result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            }
        } else {
            object : InterceptableContinuation(completion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            return (block as Function1<Continuation<Any?>, Any?>).invoke(this)
                        }
                        1 -> {
                            label = 2
                            return result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            }
        }
        // The first resume value only passes through getOrThrow and is otherwise ignored, which is
        // why Any? can be exposed as Unit.
        return continuation as Continuation<Unit>
    }

    /**
     * 创建一个带接收者的未经拦截的协程
     * @param receiver 协程块的接收者对象
     * @param completion 协程完成后的回调处理器
     * @return 返回一个协程continuation对象
     */
    @SinceKotlin("1.3")
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R, T> createCoroutineUninterceptedWithReceiver(
        block: suspend R.() -> T, receiver: R, completion: Continuation<T>
    ): Continuation<Unit> {
        // Same steps as createCoroutineUnintercepted, except that receiver is captured and handed
        // to the block.
        CoroutineProbes.probeCoroutineCreated(completion)
        if (block is BaseContinuation) {
            return block.create(receiver, completion)
        }
        val context = completion.context
        val continuation: Continuation<Any?> = if (context === EmptyCoroutineContext) {
            object : RestrictedContinuation(completion as Continuation<Any?>) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            // With a receiver the suspend block is a function of two arguments:
                            // the receiver first, then the continuation.
                            return (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            return result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            }
        } else {
            object : InterceptableContinuation(completion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            return (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            return result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            }
        }
        return continuation as Continuation<Unit>
    }

    /**
     * 获取一个受拦截的continuation对象
     * @return 返回拦截后的continuation对象，无法拦截时返回原对象
     */
    @SinceKotlin("1.3")
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> Continuation<T>.interceptedContinuation(): Continuation<T> {
        // A continuation that is not an InterceptableContinuation is returned unchanged; otherwise
        // the result of its intercepted() is returned.
        return ((this as? InterceptableContinuation)?.intercepted() ?: this) as Continuation<T>
    }
}
