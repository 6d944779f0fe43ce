package com.evvono.healthy.spring

import android.view.View
import java.util.WeakHashMap

/** Turns away a second click on the same view within half a second. */
object ClickGuard {
    private const val WINDOW_MILLIS = 500L
    private val lastClicks = WeakHashMap<View, Long>()

    @JvmStatic
    fun isFastClick(view: View): Boolean {
        val now = System.currentTimeMillis()
        val last = lastClicks[view]
        lastClicks[view] = now
        return last != null && now - last < WINDOW_MILLIS
    }

    @JvmStatic
    fun clear() {
        lastClicks.clear()
    }
}
