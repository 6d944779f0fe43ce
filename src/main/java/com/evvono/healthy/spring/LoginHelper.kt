package com.evvono.healthy.spring

import android.app.Activity
import android.content.Intent

/** Whether the user is signed in, and the way to the sign-in screen. */
object LoginHelper {
    private const val LOGIN_ACTIVITY = "com.pelvivel.superpower.ui.WXLoginActivity"

    @JvmStatic
    fun isLoggedIn(): Boolean = AppSettings.userToken.isNotEmpty()

    @JvmStatic
    fun launchLogin(activity: Activity, source: String?) {
        activity.startActivity(Intent().setClassName(activity, LOGIN_ACTIVITY))
    }
}
