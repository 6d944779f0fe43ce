package com.evvono.healthy.spring

import android.content.Context
import android.content.SharedPreferences
import com.pelvivel.superpower.app.SuperPowerApplication

/** The ad waterfall's layer records, per ad id, in the preferences named [NAME]. */
object JumpPrefs {
    const val NAME = "jump_layers"

    @JvmField
    val prefs: SharedPreferences = SuperPowerApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmField
    val editor: SharedPreferences.Editor = prefs.edit()

    /** The highest (lowest-numbered) layer that loaded for [sid], 0 while none did. */
    @JvmStatic
    fun getHighestLayer(sid: String): Int = prefs.getInt("j_highest_$sid", 0)

    @JvmStatic
    fun getLdSuccessCount(sid: String): Int = prefs.getInt("j_ld_count_$sid", 0)
}
