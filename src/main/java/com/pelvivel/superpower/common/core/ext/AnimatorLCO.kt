/*
 * Lifecycle observer that ties a ValueAnimator to its owner: the animator resumes on ON_RESUME,
 * pauses on ON_PAUSE, and on ON_DESTROY is cancelled while this observer removes itself so the
 * owner's lifecycle stops holding it.
 */
package com.pelvivel.superpower.common.core.ext

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatorLCO(private val animator: ValueAnimator) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // ValueAnimator.resume does nothing unless the animator is paused, so the first resume
        // after registration leaves a running animation as it is.
        animator.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        animator.pause()
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

}
