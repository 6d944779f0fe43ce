/*
 * Tests the project's own coroutine building blocks one step at a time. These are a context that
 * combines elements by key, unintercepted coroutine creation and its interception, parent and
 * child job handles, the default delay used without a main delay property, and the send nodes that
 * resume a waiting continuation. Small helper types such as Named, Other, Interceptor and Waiting
 * give each test full control over what a context holds or what a continuation answers. As a
 * result, each assertion observes exactly one mechanism.
 */
package com.evvono.healthy.spring

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineCopiesTest {
    /**
     * A plain element with its own key, used to show replacement and removal by key.
     */
    private class Named(val name: String) : CoroutineContext.Element {
        companion object Key : CoroutineContext.Key<Named>
        override val key get() = Key
    }

    private class Other : CoroutineContext.Element {
        companion object Key : CoroutineContext.Key<Other>
        override val key get() = Key
    }

    /**
     * Reporting ContextInterceptor.Key makes the context treat this element as its interceptor.
     */
    private class Interceptor : ContextInterceptor {
        override val key get() = ContextInterceptor.Key
    }

    @Test
    fun aContextReplacesElementsByKeyKeepsItsInterceptorLastAndDropsToEmpty() {
        val context = Named("a") + Interceptor() + Other()
        // Fold visits the elements in stored order, and Interceptor was added second yet comes
        // last, so the context keeps its interceptor at the end.
        val order = context.fold(listOf<String>()) { acc, e -> acc + e.javaClass.simpleName }
        assertEquals(listOf("Named", "Other", "Interceptor"), order)
        assertEquals("b", (context + Named("b"))[Named]!!.name)
        assertNull(context.minusKey(Named)[Named])
        assertTrue(context.minusKey(Named)[Other] != null)
        // Adding a context to the empty one gives back that same instance, and removing every key
        // yields the shared EmptyContext object.
        assertTrue(EmptyContext + context === context)
        assertTrue(context.minusKey(Named).minusKey(Other).minusKey(ContextInterceptor.Key) === EmptyContext)
    }

    @Test
    fun aCoroutineMadeUninterceptedRunsItsBlockIntoItsCompletionDirectOrDispatched() {
        var got: Result<Int>? = null
        // The block finishes without suspending, so resume(Unit) runs it at once and hands 42
        // straight to the completion.
        CoroutineIntercepts.createCoroutineUnintercepted(suspend { 42 }, Continuation(EmptyCoroutineContext) { got = it })
            .resume(Unit)
        assertEquals(42, got!!.getOrThrow())

        // a block that suspends hands its later value on
        var saved: Continuation<Int>? = null
        CoroutineIntercepts.createCoroutineUnintercepted(suspend { suspendCoroutine<Int> { saved = it } + 1 },
            Continuation(EmptyCoroutineContext) { got = it }).resume(Unit)
        // Resuming the saved continuation continues the block, which adds 1 to 4 and completes
        // with 5.
        saved!!.resume(4)
        assertEquals(5, got!!.getOrThrow())

        // with a dispatcher in the context, the coroutine is intercepted by it, and a failure reaches the completion
        val coroutine = CoroutineIntercepts.createCoroutineUnintercepted(suspend { error("no") },
            Continuation<Int>(Dispatchers.Unconfined) { got = it })
        // Dispatchers.Unconfined in the completion's context acts as the interceptor, so a
        // different wrapper continuation comes back. Unconfined runs the resume on the current
        // thread, so the failure is visible right after the call.
        val intercepted = with(CoroutineIntercepts) { coroutine.interceptedContinuation() }
        assertTrue(intercepted !== coroutine)
        intercepted.resume(Unit)
        assertEquals("no", got!!.exceptionOrNull()!!.message)
    }

    @Test
    fun aChildHandleCancelsItsChildWithTheParentAndACancelledChildCancelsTheParent() {
        val parent = JobSupport(true)
        val child = JobSupport(true)
        // nodeJob names the job that owns the handle, so parent reads back as that job, while the
        // handle itself wraps the child.
        val node = ChildHandleNode(child).apply { nodeJob = parent }
        assertTrue(node.parent === parent)
        // A true result means the parent took the cancellation, and the child stays active until
        // the handle is invoked.
        assertTrue(node.childCancelled(IllegalStateException()))
        assertTrue(parent.isCancelled)
        assertFalse(child.isCancelled)
        // the cancelled parent runs its child's handle
        node.invoke(null)
        assertTrue(child.isCancelled)

        var cause: Throwable? = null
        val handler = InvokeOnCancelHandler { cause = it }
        handler.onCancellation(IllegalStateException("x"))
        assertEquals("x", cause!!.message)
        // The string form ends with the handler's hex address in brackets, the same value
        // DebugStrings.hexAddress gives.
        assertTrue(handler.toString().endsWith("@${DebugStrings.hexAddress(handler)}]"))
    }

    @Test
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun withoutTheMainDelayPropertyDelaysRunOnTheDefaultTimer() {
        // Without the main delay property, MainDispatcher.main is the DefaultDelay instance
        // itself.
        assertTrue(MainDispatcher.main === DefaultDelay.instance)
        assertFalse(MainDispatcherChecks.isMissing(Dispatchers.Main))
        val start = System.nanoTime()
        runBlocking { suspendCancellableCoroutine<Unit> { DefaultDelay.instance.scheduleResumeAfterDelay(20L, it) } }
        // 20 ms is 20,000,000 ns, and the check only requires that the resume came no sooner than
        // the delay.
        assertTrue(System.nanoTime() - start >= 20_000_000L)
    }

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private class Waiting : CancellableContinuation<Unit> {
        var token: Any? = null
        var idempotent: Any? = null
        var completed: Any? = null
        var result: Result<Unit>? = null
        override val context: CoroutineContext get() = EmptyContext
        override fun resumeWith(result: Result<Unit>) { this.result = result }
        override fun tryResume(value: Unit, idempotent: Any?): Any? = token.also { this.idempotent = idempotent }
        override fun completeResume(token: Any) { completed = token }
        override fun tryResumeWithHandler(value: Unit, idempotent: Any?, onCancellation: ((cause: Throwable) -> Unit)?): Any? = null
        override fun invokeOnCancellation(handler: (cause: Throwable) -> Unit) {}
        override fun resumeUndispatched(value: Unit, onCancellation: ((cause: Throwable) -> Unit)?) {}
        override fun resumeInDispatcher(dispatcher: kotlinx.coroutines.CoroutineDispatcher, value: Unit) {}
    }

    @Test
    fun aWaitingSenderResumesOnceTakenFailsWithTheCloseAndHandsBackAnUndeliveredElementOnce() {
        val waiting = Waiting()
        val sender = ContinuationSender("e", waiting)
        var finished = 0
        val op = LinkedListNode.PrepareOperation("p") { finished++ }
        // a continuation that cannot be resumed leaves the preparation unfinished
        assertNull(sender.tryResumeSelect(op))
        waiting.token = CoroutineTokens.resumeToken
        assertTrue(sender.tryResumeSelect(op) === CoroutineTokens.resumeToken)
        // Once accepted, the preparation finishes exactly once, and its value p is passed to
        // tryResume as the idempotent argument.
        assertEquals(1 to "p", finished to waiting.idempotent)
        sender.resumeOnClosed()
        // resumeOnClosed completes the resume with the same token that tryResume returned earlier.
        assertTrue(waiting.completed === CoroutineTokens.resumeToken)
        sender.resumeWithClosed(Closed<Any>(IllegalStateException("closed")))
        assertEquals("closed", waiting.result!!.exceptionOrNull()!!.message)

        val undelivered = mutableListOf<String>()
        val scoped = ScopedSendBlock("x", waiting) { undelivered += it }
        // Of two starts only the first succeeds, and after both the element x has reached the
        // undelivered callback exactly once.
        assertTrue(scoped.tryStartBlock())
        assertFalse(scoped.tryStartBlock())
        assertEquals(listOf("x"), undelivered)
    }
}
