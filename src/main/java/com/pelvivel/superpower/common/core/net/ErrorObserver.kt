/*
 * Observes ErrorType values and, in a coroutine on scope, maps each to the matching
 * ResponseCallback method.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.Observer
import com.evvono.healthy.spring.ErrorType
import com.evvono.healthy.spring.ResponseCallback
import com.evvono.healthy.spring.StringDecryptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorObserver<T> : Observer<ErrorType> {
    /**
     * scope must be set before the first change and state before the launched block runs, or
     * lateinit access throws.
     */
    internal lateinit var state: ResponseCallback<T>
    internal lateinit var scope: CoroutineScope
    internal fun handleError(errorType: ErrorType?) {
        scope.launch {
            when (errorType) {
                ErrorType.NET_ERROR ->  state.onNetError()
                ErrorType.SERVER_ERROR ->  state.onServerError()
                ErrorType.EMPTY ->{
                    StringDecryptor.decrypt("")
                    state.onEmpty()
                }

                else -> return@launch
            }

        }
    }

    override fun onChanged(t: ErrorType?) {
        handleError(t)
    }
}
