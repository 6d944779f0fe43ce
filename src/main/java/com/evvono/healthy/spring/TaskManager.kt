/*
 * A single shared instance, made when the companion loads, starts the step service from the
 * application context each time start is called.
 */
package com.evvono.healthy.spring

import android.content.Intent
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.service.StepService

/** Starts the app's background tasks: the step service. */
class TaskManager private constructor() {
    fun start() {
        val context = SuperPowerApplication.getContext()
        context.startService(Intent(context, StepService::class.java))
    }

    companion object {
        private val INSTANCE = TaskManager()

        @JvmStatic
        fun instance(): TaskManager = INSTANCE
    }
}
