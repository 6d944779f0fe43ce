package com.evvono.healthy.spring

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication

/** Hands the red-packet dialogs the app's context. */
object AppContextProvider2 {
    @JvmStatic
    fun get(): Context = SuperPowerApplication.getContext()
}
