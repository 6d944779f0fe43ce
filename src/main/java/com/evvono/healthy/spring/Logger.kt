package com.evvono.healthy.spring

import android.util.Log

/** The app's log, under the tag last set. */
object Logger {
    private var tag = "healthy"

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag.ifEmpty { "healthy" }
    }

    @JvmStatic
    fun tag(tag: String) = setTag(tag)

    @JvmStatic
    fun log(message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun i(message: String) = log(message)

    /** The same log, reached as an instance. */
    object LoggerInstance {
        fun tag(tag: String) = setTag(tag)

        fun debug(message: String) {
            Log.d(Logger.tag, message)
        }

        fun info(message: String) = log(message)
    }
}
