/*
 * Runs a countdown on the lifecycle owner's scope and calls onTick for each value. It calls
 * onComplete when the flow ends, unless it was cancelled, as happens when the lifecycle is
 * destroyed.
 */
package com.evvono.healthy.spring

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

object TickerLauncher {
    fun launchTicker(
        lifecycleOwner: LifecycleOwner,
        start: Long,
        step: Long,
        onTick: (Long) -> Unit,
        onComplete: (() -> Unit)?
    ): Job = lifecycleOwner.lifecycleScope.launch {
        // Counts down from start to 0, waiting `step` ms after each emitted value
        (flow {
            // With start 10 and step 3, this emits 10, 7, 4 and 1, each followed by a 3 ms wait.
            // The step must be positive, and a negative start emits nothing.
            for (value in start downTo 0L step step) {
                emit(value)
                delay(step)
            }
        }
            .onEach { onTick(it) }
            .onCompletion { if (it !is CancellationException) onComplete?.invoke() }).collect()
    }
}
