package com.evvono.healthy.spring

import android.animation.Animator
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.pelvivel.superpower.common.core.ext.LottieAnimationViewLCO

// The short names under which the files call LottieAnimationView, each handing on to Lottie's own method.

fun LottieAnimationView.g(listener: Animator.AnimatorListener) = addAnimatorListener(listener)

fun LottieAnimationView.t() = playAnimation()

fun LottieAnimationView.v() = resumeAnimation()

fun LottieAnimationView.s() = pauseAnimation()

fun LottieAnimationView.j() = cancelAnimation()

/** Plays the animation for as long as [owner] lives. */
fun LottieAnimationView.playAnimation(owner: LifecycleOwner) {
    setup(owner)
    playAnimation()
}

/** Ties the animation to [owner]'s lifecycle: paused and resumed with it, cancelled when it is destroyed. */
fun LottieAnimationView.setup(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(LottieAnimationViewLCO(this))
}
