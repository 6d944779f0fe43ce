package com.evvono.healthy.spring

/** The standard library's collection copies, under the short names that the copies here use. */
object YM {
    /** The elements as a hash set. */
    @JvmStatic
    fun <T> U(elements: Iterable<T>): Collection<T> = elements.toHashSet()

    /** The elements as a list. */
    @JvmStatic
    fun <T> V(elements: Iterable<T>): Collection<T> = elements.toList()
}

/** Whether an argument collection is turned into a set before it is searched (the standard library's switch). */
object OM {
    @JvmField
    val a: Boolean = System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll").toBoolean()
}
