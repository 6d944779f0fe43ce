package com.evvono.healthy.spring

/** Array helpers of the permission flow. */
object ArrayUtils {
    @JvmStatic
    fun <T> contains(array: Array<T>, element: T): Boolean = array.contains(element)

    @JvmStatic
    fun <T> toMutableList(array: Array<T>): MutableList<T> = array.toMutableList()
}

/** Collection helpers of the permission flow. */
object CollectionUtils {
    @JvmStatic
    fun <T> addAll(collection: MutableCollection<T>, elements: Array<out T>): Boolean = collection.addAll(elements)
}

/** List helpers of the permission flow. */
object ListConverter {
    @JvmStatic
    fun <T> distinct(list: List<T>): List<T> = list.distinct()
}
