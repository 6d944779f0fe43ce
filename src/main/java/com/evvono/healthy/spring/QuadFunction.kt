/*
 * A single-method interface taking four arguments and returning one result, also Invokable.
 */
package com.evvono.healthy.spring

fun interface QuadFunction<in P1, in P2, in P3, in P4, out R> : Invokable<R> {

    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
