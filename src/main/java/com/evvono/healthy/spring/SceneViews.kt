package com.evvono.healthy.spring

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.pelvivel.superpower.common.core.ext.AnimatorLCO

/** Lays the page under a transparent status bar, full screen. */
fun Activity.setFullScreen() {
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

/** Lays the page full screen and keeps [root]'s content below the status bar. */
fun Activity.fitSystemBars(root: View) {
    setFullScreen()
    root.setPadding(root.paddingLeft, root.paddingTop + ScreenUtils.getStatusBarHeight(this), root.paddingRight, root.paddingBottom)
}

/** Pauses, resumes and cancels the animator with [owner]'s lifecycle. */
fun ValueAnimator.autoCancel(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(AnimatorLCO(this))
}

/** Shrinks the view a little while it is pressed. */
@SuppressLint("ClickableViewAccessibility")
fun View.enableClickScale(owner: LifecycleOwner) {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

/** Turns the view about its centre, once it is laid out in [activity]. */
fun View.setPivot(activity: Activity) {
    post {
        pivotX = width / 2f
        pivotY = height / 2f
    }
}

private const val PRESSED_SCALE = 0.92f
