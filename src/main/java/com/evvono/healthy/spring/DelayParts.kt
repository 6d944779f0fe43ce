package com.evvono.healthy.spring

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx's delay source: what resumes a coroutine after a delay. */
typealias DelaySource = kotlinx.coroutines.Delay

/** A system property read as a boolean, or [default] when unset. */
object SystemProps {
    fun systemProp(name: String, default: Boolean): Boolean = System.getProperty(name)?.toBoolean() ?: default
}

object DispatcherRegistry {
    fun mainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main
}

object MainDispatcherChecks {
    /** Whether [dispatcher] stands for a main dispatcher that is missing: it refuses every use. */
    fun isMissing(dispatcher: MainCoroutineDispatcher): Boolean =
        runCatching { dispatcher.isDispatchNeeded(EmptyCoroutineContext) }.isFailure
}

/** The delay source used when the main one is not: a timer thread of its own. */
object DefaultDelay {
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "DefaultDelay").apply { isDaemon = true } }

    val instance: DelaySource = object : DelaySource {
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            val task = timer.schedule({ continuation.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
            continuation.invokeOnCancellation { task.cancel(false) }
        }
    }
}
