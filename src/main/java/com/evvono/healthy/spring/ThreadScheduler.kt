package com.evvono.healthy.spring

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs work on the main thread. */
class ThreadScheduler {
    /** Runs [block] on the main thread after [delayMillis]. */
    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        mainHandler.postDelayed(block, delayMillis)
    }

    companion object {
        private val INSTANCE = ThreadScheduler()

        @JvmStatic
        fun getInstance() = INSTANCE

        private val mainHandler = Handler(Looper.getMainLooper())
        private val mainExecutor = Executor { mainHandler.post(it) }

        @JvmStatic
        fun executor(): Executor = mainExecutor
    }
}
