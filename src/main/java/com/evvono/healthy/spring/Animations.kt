package com.evvono.healthy.spring

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.annotation.AnimRes

/** Starts the animation resource [animRes] on this view and hands it back, for its listener. */
fun View.startAnimation(@AnimRes animRes: Int): Animation {
    val animation = AnimationUtils.loadAnimation(context, animRes)
    startAnimation(animation)
    return animation
}

/** Fills the bar over [durationMs], then runs [onFull]; the animator is handed back, to cancel. */
fun ProgressBar.fill(durationMs: Long, onFull: () -> Unit): ValueAnimator =
    ValueAnimator.ofInt(0, max).apply {
        duration = durationMs
        addUpdateListener { progress = it.animatedValue as Int }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onFull()
        })
        start()
    }

/** An animation listener whose callbacks do nothing unless overridden. */
open class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
