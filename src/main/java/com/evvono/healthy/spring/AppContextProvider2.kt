package com.evvono.healthy.spring

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication

/** Hands the red-packet dialogs their first arguments: the app's context and a countdown. */
object AppContextProvider2 {
    @JvmStatic
    fun getContext(): Context = SuperPowerApplication.getContext()

    /** A red packet's countdown of [seconds], in milliseconds. */
    @JvmStatic
    fun valueAt(seconds: Int): Long = seconds * 1000L
}
