/*
 * Walks a FloatArray from index zero and reports a read past the end as a NoSuchElementException.
 */
package com.evvono.healthy.spring

import java.util.NoSuchElementException

/**
 * An iterator over an array of floats.
 */
internal class FloatArrayIterator(val array: FloatArray) : FloatIterator() {
    private var index = 0
    override fun hasNext() = index < array.size

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Steps back the increment so index stays at array.size and hasNext keeps returning
            // false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
