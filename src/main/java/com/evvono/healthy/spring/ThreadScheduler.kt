package com.evvono.healthy.spring

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs work on the main thread. */
class ThreadScheduler {
    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val mainExecutor = Executor { mainHandler.post(it) }

        @JvmStatic
        fun executor(): Executor = mainExecutor
    }
}
