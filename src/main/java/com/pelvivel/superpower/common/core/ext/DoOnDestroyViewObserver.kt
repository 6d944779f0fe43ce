/*
 * Observer that passes null to FragmentBindingDelegate.setBinding for delegate when the lifecycle
 * reaches ON_DESTROY; delegate must be assigned before that event or the lateinit read throws.
 */
package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.evvono.healthy.spring.FragmentBindingDelegate

class DoOnDestroyViewObserver : LifecycleObserver {

    lateinit var delegate: FragmentBindingDelegate

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        FragmentBindingDelegate.setBinding(delegate, null)
    }
}
