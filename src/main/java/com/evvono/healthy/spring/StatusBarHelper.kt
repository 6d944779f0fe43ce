package com.evvono.healthy.spring

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Lays the screen under a transparent status bar; [darkText] asks for dark status-bar icons on a light
 * screen.
 */
fun Activity.applyStatusBar(darkText: Boolean) {
    window.statusBarColor = Color.TRANSPARENT
    var flags = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    flags = if (darkText) {
        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    window.decorView.systemUiVisibility = flags
}

/** The status bar of a screen or of a page within one. */
object StatusBarHelper {
    @JvmStatic
    fun applyStatusBar(activity: Activity, darkText: Boolean) {
        activity.applyStatusBar(darkText)
    }

    /** As [applyStatusBar]; [fitSystemWindows] keeps the content below the status bar instead. */
    @JvmStatic
    @JvmOverloads
    fun setStatusBar(activity: Activity, darkText: Boolean, fitSystemWindows: Boolean = false) {
        activity.applyStatusBar(darkText)
        activity.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = fitSystemWindows
    }

    /** A page's own status bar: dark text over its light top. */
    @JvmStatic
    fun setup(fragment: Fragment) = applyStatusBar(fragment, true)

    @JvmStatic
    fun applyStatusBar(fragment: Fragment, darkText: Boolean) {
        fragment.activity?.applyStatusBar(darkText)
    }
}
