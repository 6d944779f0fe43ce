package com.evvono.healthy.spring

/**
 * Sender that hands its element to [block] when it is removed undelivered.
 */
internal class ScopedSendBlock<E>(
    element: E,
    continuation: ResumableContinuation<Unit>,
    @JvmField val block: (E) -> Unit
) : ContinuationSender<E>(element, continuation) {

    override fun handleUndeliveredElement() {
        callUndeliveredElement(block, pollValue, continuation.context)
    }

    override fun tryStartBlock(): Boolean {
        if (!super.tryStartBlock()) return false
        handleUndeliveredElement()
        return true
    }

}
