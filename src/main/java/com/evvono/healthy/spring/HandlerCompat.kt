/*
 * Builds Android Handlers for a Looper, asynchronous where the API level allows. On first access
 * it also tries to wrap an asynchronous main-looper Handler in a HandlerDispatcherImpl.
 * createHandler picks between a plain Handler, the createAsync factory reached by reflection, and
 * a hidden three-argument constructor.
 */
package com.evvono.healthy.spring

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import androidx.annotation.VisibleForTesting

object SingletonHolder2 {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher eagerly; any failure yields null.
        val mainDispatcher = (try {
            HandlerDispatcherImpl(createHandler(Looper.getMainLooper(), true))
        } catch (e: Throwable) {
            null
        }) as HandlerDispatcherBase?
    }

    @VisibleForTesting
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // async is ignored below JELLY_BEAN, where the result is always an ordinary Handler.
        return if (!async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            Handler(looper)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From P on, the static createAsync is invoked with a null receiver; reflection errors
            // here are not caught and reach the caller.
            val asyncHandlerMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            asyncHandlerMethod.invoke(null, looper) as Handler
        } else {
            try {
                // Before P, the hidden constructor gets a null callback and true. Only
                // NoSuchMethodException falls back to a plain Handler; other reflection errors
                // propagate.
                val asyncHandlerMethod = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return asyncHandlerMethod.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent; fall back to a plain Handler.
            }
            return Handler(looper)
        }
    }
}
