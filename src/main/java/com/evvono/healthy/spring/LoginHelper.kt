package com.evvono.healthy.spring

import android.app.Activity
import android.content.Intent
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.WXLoginActivity

/** Whether the user is signed in, and the way to the sign-in screen. */
object LoginHelper {
    @JvmStatic
    fun isLoggedIn(): Boolean = AppSettings.userToken.isNotEmpty()

    /** Reads the check-in amounts into the application, then runs [onDone]. */
    @JvmStatic
    fun refreshCheckInInfo(onDone: () -> Unit) {
        SuperPowerApplication.checkInInfo = loadCheckInInfo()
        onDone()
    }

    /** Opens the WeChat sign-in screen; [source] names the caller. */
    @JvmStatic
    @JvmOverloads
    fun login(activity: Activity?, source: Any? = null) {
        activity ?: return
        activity.startActivity(Intent(activity, WXLoginActivity::class.java))
    }
}
