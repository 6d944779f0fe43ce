package com.evvono.healthy.spring

import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.pelvivel.superpower.common.core.ext.LottieAnimationViewLCO

/** Plays the animation for as long as [owner] lives. */
fun LottieAnimationView.playAnimation(owner: LifecycleOwner) {
    setup(owner)
    playAnimation()
}

/** Ties the animation to [owner]'s lifecycle: paused and resumed with it, cancelled when it is destroyed. */
fun LottieAnimationView.setup(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(LottieAnimationViewLCO(this))
}
