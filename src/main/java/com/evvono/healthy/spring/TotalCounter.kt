/*
 * Holds a Long total fixed at construction and returns it from getTotal.
 */
package com.evvono.healthy.spring

class TotalCounter(private val totalNumber: Long) {


    fun getTotal(): Long {
        return totalNumber
    }

}
