package com.evvono.healthy.spring

interface ClosedRange<T : Comparable<T>> {

    val start: T

    val endInclusive: T

    // Range checks shared by all implementations; both bounds are inclusive.
    object ClosedRanges {

        @JvmStatic
        fun <T : Comparable<T>> contains(range: ClosedRange<T>, value: T): Boolean =
            value >= range.start && value <= range.endInclusive

        @JvmStatic
        fun <T : Comparable<T>> isEmpty(range: ClosedRange<T>): Boolean = range.start > range.endInclusive
    }
}
