/*
 * Base for list-node receivers: an offer always reports the fixed success token, and a subclass
 * decides how a closed result is handled.
 */
package com.evvono.healthy.spring

abstract class AbstractResultSender<E> : LinkedListNode(), ReceiveOrClosed<E> {

    /**
     * Returns the same success token on every call.
     */
    override fun offerResult(): ResumeToken = ChannelTokens.OFFER_SUCCESS

    open fun onCancellation(element: E): ((cause: Throwable) -> Unit)? = null

    abstract fun handleResult(closeToken: Closed<*>)
}
