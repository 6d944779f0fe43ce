package com.evvono.healthy.spring

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class HelpersTest {
    @Test
    fun theArrayQueueKeepsItsOrderAcrossTheWrapAroundAndTheGrowth() {
        val queue = ArrayQueue<Int>()
        repeat(10) { queue.addLast(it) }
        repeat(10) { assertEquals(it, queue.removeFirstOrNull()) }
        // the tail now wraps past the end of the 16 slots, then the array doubles
        (100 until 120).forEach { queue.addLast(it) }
        (100 until 120).forEach { assertEquals(it, queue.removeFirstOrNull()) }
        assertTrue(queue.isEmpty())
        assertNull(queue.removeFirstOrNull())
    }

    @Test
    fun anArrayIteratorEndsWithNoSuchElement() {
        val iterator = DoubleArrayIterator(doubleArrayOf(1.5, 2.5))
        assertEquals(listOf(1.5, 2.5), iterator.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
    }
}
