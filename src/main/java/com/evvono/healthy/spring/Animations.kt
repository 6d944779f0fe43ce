package com.evvono.healthy.spring

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/** Starts the animation resource [animRes] on this view and hands it back, for its listener. */
fun View.startAnimation(@AnimRes animRes: Int): Animation {
    val animation = AnimationUtils.loadAnimation(context, animRes)
    startAnimation(animation)
    return animation
}

/** An animation listener whose callbacks do nothing unless overridden. */
open class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
