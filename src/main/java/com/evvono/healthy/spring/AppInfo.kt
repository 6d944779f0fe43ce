package com.evvono.healthy.spring

import android.app.Application

/** Facts about the running app. */
object AppInfo {
    /** The name of this process: the package name in the main process. */
    @JvmStatic
    fun getProcessName(): String = Application.getProcessName()
}
