/*
 * A single context with no elements: get finds nothing, fold returns the initial value, and plus
 * returns the other context unchanged.
 */
package com.evvono.healthy.spring

import com.evvono.healthy.spring.CoroutineContext.*
import java.io.Serializable

@SinceKotlin("1.3")
internal object EmptyContext : CoroutineContext, Serializable {

    private const val serialVersionUID: Long = 0

    /**
     * Deserialization resolves to this same object, so identity checks with === still hold.
     */
    private fun readResolve(): Any = EmptyContext

    override fun <E : Element> get(key: Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial

    /**
     * Adding anything to the empty context returns the argument itself.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: Key<*>): CoroutineContext = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
