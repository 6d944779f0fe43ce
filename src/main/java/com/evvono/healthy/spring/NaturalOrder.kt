/*
 * A Comparator ordering Comparable values by their own compareTo; reversing returns
 * ReverseNaturalOrder.
 */
package com.evvono.healthy.spring

import java.util.Comparator

object NaturalOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrder
}
