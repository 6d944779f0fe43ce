package com.evvono.healthy.spring

import android.content.Context

/** The question cache's store, opened at start-up by [AppSettings.init]. */
object CacheInitializer {
    private const val PREFS_NAME = "question_cache"

    fun init(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
