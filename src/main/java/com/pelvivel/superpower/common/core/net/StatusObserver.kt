/*
 * Observes Int statuses; each change launches a coroutine in scope calling state.onStatus, without
 * the status value.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.Observer
import com.evvono.healthy.spring.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StatusObserver<T> : Observer<Int> {
    /**
     * Assign both before observing; lateinit throws if read unset.
     */
    internal lateinit var state: ResponseCallback<T>
    internal lateinit var scope: CoroutineScope
    internal fun handleStatus(status: Int?) {
        scope.launch {
            state.onStatus()
        }
    }

    override fun onChanged(t: Int?) {
        handleStatus(t)
    }
}
