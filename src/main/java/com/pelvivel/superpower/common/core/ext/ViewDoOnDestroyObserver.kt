/*
 * Runs callback when the observed lifecycle reaches ON_DESTROY; callback must be assigned first,
 * or the lateinit read throws.
 */
package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ViewDoOnDestroyObserver : LifecycleObserver {

    lateinit var callback: () -> Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        callback()
    }
}
