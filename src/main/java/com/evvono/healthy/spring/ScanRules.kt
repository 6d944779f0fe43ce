package com.evvono.healthy.spring

/** A check's limits: the seconds that must have passed, and the most items, -1 for no cap. */
open class ScanConfig(val threshold: Long = 100L, val maxItems: Int = -1)

typealias CheckTarget = ScanConfig

/** The scan checks' rules over the stored counters. */
object ScanRules {
    /** Below the cap, or no cap. */
    fun checkMaxItems(config: ScanConfig, count: Int): Boolean = config.maxItems < 0 || count < config.maxItems

    /** At least [ScanConfig.threshold] seconds since [endTime]. */
    fun checkEndTime(config: ScanConfig, endTime: Long): Boolean =
        (System.currentTimeMillis() - endTime) / 1000 >= config.threshold
}
