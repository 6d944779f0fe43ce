package com.evvono.healthy.spring

/** The work that the home screen starts once it is up. */
object StartupTasks {
    @JvmStatic
    fun start() {
    }
}
