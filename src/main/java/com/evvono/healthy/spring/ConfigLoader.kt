package com.evvono.healthy.spring

import android.content.Context
import com.google.gson.Gson
import com.pelvivel.superpower.app.SuperPowerApplication

/**
 * Reads one entry of the remote config. The config is kept as JSON, one entry a key, in the preferences named
 * [PREFS]; an entry that is not there yet reads as its defaults.
 */
object ConfigLoader {
    const val PREFS = "remote_config"

    private val gson = Gson()

    class Config {
        var enabled = false
        var locationBlocked = false
        var notifyEnabled = false

        /** How many double-gets a red-packet result offers. */
        var w1 = 1

        /** How long a red packet's loading runs, in seconds. */
        var seconds = 5

        // The widget's and the wallpaper's caps: hours between two widget offers, offers a day and widget
        // red packets a day; minutes between two wallpaper hot-zone launches and launches a day.
        var intervalHours = 24
        var maxShowCount = 1
        var dailyLimit = 3
        @JvmField
        var intervalMinutes = 30

        @JvmField
        var maxClicks = 5
    }

    @JvmStatic
    fun load(key: String): Config = load(key, Config::class.java) ?: Config()

    /** The entry under [key] as a [type], or null while it is not there. */
    fun <T> load(key: String, type: Class<T>): T? {
        val json = SuperPowerApplication.getContext()
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(key, null)
        return json?.let { gson.fromJson(it, type) }
    }
}
