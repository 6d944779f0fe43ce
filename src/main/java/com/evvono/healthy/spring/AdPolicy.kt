package com.evvono.healthy.spring

import android.app.Activity
import com.evvono.healthy.spring.R

/** When the exit prompt stands back for an ad, and the prompt itself. */
object AdPolicy {
    /** The prompt is blocked over a screen that is going away: the ad goes first there. */
    @JvmStatic
    fun isBlocked(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

    /** Tells the user that a second back press leaves the app. */
    @JvmStatic
    fun showExitPrompt() {
        showToast(R.string.toast_back_pressed.getString2())
    }
}
