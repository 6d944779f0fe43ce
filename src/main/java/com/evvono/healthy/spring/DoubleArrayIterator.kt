/*
 * Walks a DoubleArray from index zero and reports a read past the end as a NoSuchElementException.
 */
package com.evvono.healthy.spring

import java.util.NoSuchElementException

/**
 * An iterator over an array of doubles.
 */
internal class DoubleArrayIterator(val array: DoubleArray) : DoubleIterator() {
    private var index = 0
    override fun hasNext() = index < array.size

    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Steps back the increment so index stays at array.size after a failed read and
            // hasNext keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
