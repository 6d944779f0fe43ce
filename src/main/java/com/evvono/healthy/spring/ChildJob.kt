/*
 * The contract a child job gives its parent: childCancelled hands over a cancellation cause and
 * returns a Boolean, and parent exposes the owning job or null.
 */
package com.evvono.healthy.spring

import kotlinx.coroutines.InternalCoroutinesApi

@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
@InternalCoroutinesApi
public interface ChildJob : ParentJob {
    @InternalCoroutinesApi
    public fun childCancelled(cause: Throwable): Boolean

    public val parent: CoroutineJob?
}
