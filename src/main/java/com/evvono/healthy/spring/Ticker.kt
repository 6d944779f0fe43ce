package com.evvono.healthy.spring

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A countdown from [seconds] to 0, one value every [intervalMs]; [onEach], when given, also sees each value.
 * It is a flow itself, and the body of one for `flow(...)`.
 */
class TickerFlowBuilder(
    private val seconds: Int,
    private val intervalMs: Long,
    private val onEach: ((Int) -> Unit)? = null
) : Flow<Int>, suspend (FlowCollector<Int>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (value in seconds downTo 0) {
            onEach?.invoke(value)
            collector.emit(value)
            if (value > 0) delay(intervalMs)
        }
    }

    override suspend fun collect(collector: FlowCollector<Int>) = invoke(collector)
}

/** A countdown flow from [seconds] to 0, one value every [intervalMs]. */
fun tickerFlow(seconds: Int, intervalMs: Long): Flow<Int> = TickerFlowBuilder(seconds, intervalMs)
