/*
 * Observes code-and-message pairs; each change launches a coroutine in scope that calls
 * state.onResult, dropping the pair itself, null included.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.Observer
import com.evvono.healthy.spring.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResultObserver<T> : Observer<Pair<Int, String>> {
    /**
     * Assign both before observing; lateinit throws if read unset.
     */
    internal lateinit var state: ResponseCallback<T>
    internal lateinit var scope: CoroutineScope

    internal fun handleResult(result: Pair<Int, String>?) {
        scope.launch {
            state.onResult()
        }
    }


    override fun onChanged(t: Pair<Int, String>?) {
        handleResult(t)
    }
}
