package com.evvono.healthy.spring

import java.util.Comparator

/** Comparables in their reverse natural order; reversed, their natural order. */
object ReverseNaturalOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
