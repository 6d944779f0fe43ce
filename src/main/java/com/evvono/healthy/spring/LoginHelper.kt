package com.evvono.healthy.spring

import android.app.Activity
import android.content.Intent
import com.pelvivel.superpower.ui.WXLoginActivity

/** Whether the user is signed in, and the way to the sign-in screen. */
object LoginHelper {
    @JvmStatic
    fun isLoggedIn(): Boolean = AppSettings.userToken.isNotEmpty()

    /** Opens the WeChat sign-in screen; [source] names the caller. */
    @JvmStatic
    @JvmOverloads
    fun login(activity: Activity, source: Any? = null) {
        activity.startActivity(Intent(activity, WXLoginActivity::class.java))
    }
}
