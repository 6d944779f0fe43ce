package com.evvono.healthy.spring

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts from a resource. */
object ToastHelper {
    @JvmStatic
    fun showToast(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
