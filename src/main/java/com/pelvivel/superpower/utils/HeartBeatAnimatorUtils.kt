/*
 * Runs one infinite ObjectAnimator per instance that scales a view 1 → 1.1 → 1 on both axes every
 * 800 ms. start replaces any running beat and registers this object with the lifecycle. onDestroy
 * stops the beat and unregisters, while stop alone leaves the observer registered.
 */
package com.pelvivel.superpower.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Makes a button beat, growing and shrinking over and over, until [stop] or the [lifecycle]'s end. */
class HeartBeatAnimatorUtils(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {
    private var animator: ObjectAnimator? = null

    fun start(view: View) {
        // Cancels the previous beat so that two animators never fight over one view.
        stop()
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        lifecycle.addObserver(this)
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
        lifecycle.removeObserver(this)
    }
}
