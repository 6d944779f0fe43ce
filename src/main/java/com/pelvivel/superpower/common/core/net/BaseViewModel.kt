/*
 * Open ViewModel base that subclasses extend to inherit a tag and a private coroutine exception
 * handler.
 */
package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel(){
    /**
     * Read from the runtime class, so each subclass gets its own simple name.
     */
    val tag = this::class.java.simpleName

    private val errorHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught coroutine exceptions are swallowed.
        }
    }
}
