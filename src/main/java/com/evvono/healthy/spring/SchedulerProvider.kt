/*
 * Builds a ThreadScheduler bound to whichever thread calls createCurrentThreadScheduler.
 */
package com.evvono.healthy.spring

object SchedulerProvider {
    fun createCurrentThreadScheduler(): Scheduler {
        val scheduler = ThreadScheduler(Thread.currentThread())
        return scheduler
    }
}
