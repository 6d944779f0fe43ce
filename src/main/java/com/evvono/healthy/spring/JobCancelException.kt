/*
 * A CancellationException that records the job it belongs to. A stack trace is filled only when
 * DebugFlags.STACK_TRACE_RECOVERY is set, and otherwise left empty. Under that same flag
 * copyWithJob returns a copy that has this exception as its cause, and otherwise null. Equality
 * and hashCode both use message, job and cause.
 */
package com.evvono.healthy.spring

import java.util.concurrent.CancellationException
import kotlin.jvm.JvmField

internal class JobCancelException(
    message: String,
    cause: Throwable?,
    @JvmField val job: CoroutineJob
) : CancellationException(message), CopyableWithJob<JobCancelException> {
    init {
        // The cause is attached afterwards because CancellationException's constructor takes only
        // a message.
        if (cause != null) initCause(cause)
    }

    override fun fillInStackTrace(): Throwable {
        if (DebugFlags.STACK_TRACE_RECOVERY) {
            return super.fillInStackTrace()
        }
        stackTrace = emptyArray()
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is JobCancelException && other.message == message &&
            other.job == job && other.cause == cause
    }

    override fun copyWithJob(): JobCancelException? {
        if (DebugFlags.STACK_TRACE_RECOVERY) {
            return JobCancelException(message!!, this, job)
        }
        return null
    }

    override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String = "${super.toString()}; job=$job"
}
