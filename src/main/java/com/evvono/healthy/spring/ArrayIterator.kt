/*
 * Iterates an array from front to back; calling next past the end throws NoSuchElementException
 * and leaves the index unchanged.
 */
package com.evvono.healthy.spring

internal class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index-- // Revert the increment
            throw NoSuchElementException(e.message)
        }
    }
}
