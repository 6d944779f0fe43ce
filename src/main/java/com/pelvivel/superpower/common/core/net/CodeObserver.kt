/*
 * Observes Int codes; each change launches a coroutine in scope that calls state.onCode, without
 * passing the value.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.Observer
import com.evvono.healthy.spring.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CodeObserver<T> : Observer<Int> {
    /**
     * Set both fields before observing; an unset lateinit field throws on the first change.
     */
    internal lateinit var state: ResponseCallback<T>
    internal lateinit var scope: CoroutineScope
    internal fun handleCode(code: Int?) {
        scope.launch {
            state.onCode()
        }
    }

    override fun onChanged(t: Int?) {
        handleCode(t)
    }
}
