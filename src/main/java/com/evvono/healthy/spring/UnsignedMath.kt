package com.evvono.healthy.spring

/** Unsigned order and text of a Long's 64 bits, as the platform gives them. */
object UnsignedMath {
    fun compareUnsigned(a: Long, b: Long): Int = java.lang.Long.compareUnsigned(a, b)

    fun toUnsignedString(value: Long): String = java.lang.Long.toUnsignedString(value)
}
