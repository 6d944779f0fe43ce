/*
 * RecordBase subtype that stores a step count, which defaults to zero.
 */
package com.evvono.healthy.spring

class StepCounter(
    val stepCount: Long = 0L,
    countDown: Int = -1
) : RecordBase()
