/*
 * Besides showing toasts, reads the screen's pixel width and height from the given context's
 * display metrics.
 */
package com.evvono.healthy.spring

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts from a resource. */
object ToastHelper {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * The caller chooses the duration and supplies the text directly.
     */
    @JvmStatic
    fun show(context: Context, message: String?, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }

    /**
     * Always short, with the text taken from the string resource.
     */
    @JvmStatic
    fun showToast(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
