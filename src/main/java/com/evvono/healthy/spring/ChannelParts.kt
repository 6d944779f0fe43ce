package com.evvono.healthy.spring

import java.util.concurrent.ConcurrentLinkedQueue

/** The continuation a sender resumes, and the result it resumes it with, under the copies' names. */
typealias ResumableContinuation<T> = CancellableContinuation<T>
typealias Outcome<T> = Result<T>

/** A waiter of a channel's list: taking it out of the list succeeds once. */
open class LinkedListNode {
    private var removed = false

    open fun remove(): Boolean {
        if (removed) return false
        removed = true
        return true
    }

    /** A resumption being prepared: the [payload] it carries, and [finish], run once it is made. */
    class PrepareOperation(@JvmField val payload: Any?, private val onFinish: () -> Unit) {
        fun finish() = onFinish()
    }
}

/** The close of a channel, and its [closeCause]. */
class Closed<in E>(@JvmField val closeCause: Throwable)

/** The markers a receiver answers an offered element with: [OFFER_SUCCESS] is an offer's success. */
object ChannelTokens {
    @JvmField val OFFER_SUCCESS = ResumeToken("OFFER_SUCCESS")
}

/** What takes a channel's elements or learns of its close: the answer it gives an offer. */
interface ReceiveOrClosed<in E> {
    fun offerResult(): ResumeToken
}

/** The sides that a channel joins: what it receives from, and what it sends to. */
interface ReceiveSide
interface SendSide<out E>

/** A sender waiting in a channel with its element: resumed when it is taken, or when the channel closes. */
abstract class SendBase : LinkedListNode() {
    abstract val pollValue: Any?

    abstract fun resumeOnClosed()

    abstract fun tryResumeSelect(otherOp: PrepareOperation?): ResumeToken?

    abstract fun resumeWithClosed(closed: Closed<*>)

    /** Runs when the element was never delivered. */
    open fun handleUndeliveredElement() {}

    /** Takes the sender out of its channel's list; false when it was taken before. */
    open fun tryStartBlock(): Boolean = remove()
}

/** Hands an element that was never delivered to [block]. */
fun <E> callUndeliveredElement(block: (E) -> Unit, element: E, context: CoroutineContext) = block(element)

/** A queue that many threads may use at once; [singleConsumer] tells whether only one takes from it. */
open class ConcurrentQueue<E>(val singleConsumer: Boolean) : ConcurrentLinkedQueue<E>()

typealias QueueItem = Runnable
