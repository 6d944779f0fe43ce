package com.evvono.healthy.spring

import android.content.Context
import android.content.SharedPreferences

/** The question cache's store, opened at start-up by [AppSettings.init]. */
object CacheInitializer {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("question_cache", Context.MODE_PRIVATE)
    }
}
