package com.evvono.healthy.spring

/** Starts the app's background tasks. */
class TaskManager private constructor() {
    fun start() {
    }

    companion object {
        private val INSTANCE = TaskManager()

        @JvmStatic
        fun instance(): TaskManager = INSTANCE
    }
}
