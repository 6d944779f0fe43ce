package com.evvono.healthy.spring

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.jvm.JvmInline

/**
 * Unsigned value stored in a signed [Long].
 */
@JvmInline
@SinceKotlin("1.5")
public value class ULong @PublishedApi internal constructor(@PublishedApi internal val data: Long) : Comparable<ULong> {

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    public override operator fun compareTo(other: ULong): Int = UnsignedMath.compareUnsigned(data, other.data)

    /**
     * Returns a string representation of this value.
     */
    public override fun toString(): String = UnsignedMath.toUnsignedString(data)
}
