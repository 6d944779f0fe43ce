/*
 * Both objects only build toasts with the platform's makeText and return them unshown, so each
 * caller must call show itself.
 */
package com.evvono.healthy.spring

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** The app's toasts. */
object StyledToast {
    @JvmStatic
    fun create(context: Context, msg: CharSequence, duration: Int): Toast = Toast.makeText(context, msg, duration)

    @JvmStatic
    fun makeText(context: Context, @StringRes resId: Int, duration: Int): Toast =
        Toast.makeText(context, resId, duration)
}

/** A toast that its caller places itself. */
object CustomToast {
    /**
     * Does the same as StyledToast.create; positioning the toast is left to the caller.
     */
    @JvmStatic
    fun create(context: Context, msg: CharSequence, duration: Int): Toast = Toast.makeText(context, msg, duration)
}
