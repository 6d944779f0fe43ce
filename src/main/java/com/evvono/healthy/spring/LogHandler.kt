package com.evvono.healthy.spring

import android.util.Log

/** Where [Logger2]'s lines go. */
interface LogHandler {
    /** Android's log. */
    class DefaultHandler : LogHandler {
        fun _log(tag: String, message: String, throwable: Throwable?) {
            Log.i(tag, message, throwable)
        }
    }
}
