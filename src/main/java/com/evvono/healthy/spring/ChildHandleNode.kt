/*
 * A job node that links a child JobSupport to nodeJob, which it reports as its parent. When
 * invoked, it cancels the child through cancelFromParent, and it passes child cancellations up to
 * nodeJob.
 */
package com.evvono.healthy.spring

import kotlinx.coroutines.InternalCoroutinesApi

@Suppress("DEPRECATION_ERROR")
@OptIn(InternalCoroutinesApi::class)
internal class ChildHandleNode(
    @JvmField val job: JobSupport
) : JobNodeBase(), ChildJob {
    override val parent: CoroutineJob get() = nodeJob

    override fun invoke(cause: Throwable?) {
        job.cancelFromParent(nodeJob)
    }
    override fun childCancelled(cause: Throwable): Boolean = nodeJob.childCancelled(cause)
}
