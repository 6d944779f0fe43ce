/*
 * Reads the system-wide display metrics rather than any one window's, and hands the height back as
 * a float.
 */
package com.evvono.healthy.spring

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Float = Resources.getSystem().displayMetrics.heightPixels.toFloat()
}
