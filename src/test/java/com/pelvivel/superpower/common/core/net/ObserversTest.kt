/*
 * Checks that each observer's onChanged passes what it receives to the matching method of a
 * ResponseCallback. The callback only records call names in order, so one list shows which step
 * each value reached. Every observer gets the same callback and scope before it is fed.
 */
package com.pelvivel.superpower.common.core.net

import com.evvono.healthy.spring.ErrorType
import com.evvono.healthy.spring.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class ObserversTest {
    private val calls = ArrayList<String>()
    private val callback = object : ResponseCallback<String> {
        override fun onCode() { calls.add("code") }
        override fun onEmpty() { calls.add("empty") }
        override fun onResult() { calls.add("result") }
        override fun onNetError() { calls.add("net") }
        override fun onServerError() { calls.add("server") }
        override fun onStatus() { calls.add("status") }
    }
    /**
     * Unconfined runs launched work at once on the calling thread, so the calls are recorded
     * before the assertion.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun eachObserverForwardsItsValueToItsStep() {
        val errors = ErrorObserver<String>().also { it.state = callback; it.scope = scope }
        ErrorType.values().forEach { errors.onChanged(it) }
        // In the expected list, the error values give net and server and this null gives empty.
        errors.onChanged(null)
        CodeObserver<String>().also { it.state = callback; it.scope = scope }.onChanged(200)
        ResultObserver<String>().also { it.state = callback; it.scope = scope }.onChanged(0 to "ok")
        StatusObserver<String>().also { it.state = callback; it.scope = scope }.onChanged(1)

        assertEquals(listOf("net", "server", "empty", "code", "result", "status"), calls)
    }
}
