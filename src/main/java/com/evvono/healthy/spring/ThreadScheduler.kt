package com.evvono.healthy.spring

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs work on a thread's looper: the main thread's, or, when made on [thread] itself, that thread's. */
class ThreadScheduler(thread: Thread = Looper.getMainLooper().thread) {
    private val handler = if (thread === Looper.getMainLooper().thread) mainHandler else Handler(Looper.myLooper()!!)

    /** Runs [block] on the scheduler's thread after [delayMillis]. */
    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMillis)
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val INSTANCE = ThreadScheduler()

        @JvmStatic
        fun getInstance() = INSTANCE

        private val mainExecutor = Executor { mainHandler.post(it) }

        @JvmStatic
        fun executor(): Executor = mainExecutor
    }
}

typealias Scheduler = ThreadScheduler
