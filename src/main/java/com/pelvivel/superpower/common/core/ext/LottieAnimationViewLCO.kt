/*
 * Lifecycle observer that ties a LottieAnimationView to its owner: the animation resumes on
 * ON_RESUME, pauses on ON_PAUSE, and on ON_DESTROY is cancelled while this observer removes itself
 * from the owner's lifecycle.
 */
package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView

class LottieAnimationViewLCO(private val animationView: LottieAnimationView) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // resumeAnimation continues from the current progress instead of restarting, so a pause
        // and resume pair carries on where the animation stopped.
        animationView.resumeAnimation()
    }

    override fun onPause(owner: LifecycleOwner) {
        animationView.pauseAnimation()
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animationView.cancelAnimation()
        // Removing itself drops the lifecycle's reference to this observer and, through it, to the
        // view.
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

}
