package com.evvono.healthy.spring

import androidx.fragment.app.Fragment

/** The status-bar state of a screen. */
object ScreenUtils {
    @JvmStatic
    fun getStatusBarHeight(activity: android.app.Activity): Int = systemDimen(activity, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(activity: android.app.Activity): Int = systemDimen(activity, "navigation_bar_height")

    /** The platform's dimension [name] in pixels, 0 where it has none. */
    private fun systemDimen(activity: android.app.Activity, name: String): Int {
        val id = activity.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun with(fragment: Fragment) = FragmentBar(fragment)

    class FragmentBar(private val fragment: Fragment) {
        /** Gives the status bar back to the host screen's own style when the fragment goes. */
        fun destroy() {
            fragment.activity?.applyStatusBar(true)
        }
    }
}
