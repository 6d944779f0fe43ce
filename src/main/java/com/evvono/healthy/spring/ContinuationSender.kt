/*
 * A sender that waits on a suspended continuation. tryResumeSelect resumes it with Unit, finishes
 * any pending prepare operation, and returns the shared resumeToken, or returns null when
 * tryResume yields no token. Closing resumes the continuation with resumeToken or with the close
 * cause as failure.
 */
package com.evvono.healthy.spring

/**
 * The sender with resumption via [CoroutineTokens.resumeToken] marker.
 */
internal open class ContinuationSender<E>(
    override val pollValue: E,
    @JvmField val continuation: ResumableContinuation<Unit>
) : SendBase() {

    override fun resumeOnClosed(): Unit = continuation.completeResume(CoroutineTokens.resumeToken)
    override fun tryResumeSelect(otherOp: LinkedListNode.PrepareOperation?): ResumeToken? {
        val token = continuation.tryResume(Unit, otherOp?.payload)
        if (token != null) {
            // The token check runs only when DebugFlags.ASSERTIONS_ENABLED is set.
            if (DebugFlags.ASSERTIONS_ENABLED && token !== CoroutineTokens.resumeToken) throw AssertionError()
            otherOp?.finish()
            return CoroutineTokens.resumeToken
        }
        return null
    }

    override fun resumeWithClosed(closed: Closed<*>): Unit = continuation.resumeWith(Outcome.failure(closed.closeCause))

    override fun toString(): String = "${this.className}@${this.hexAddress}($pollValue)"
}
