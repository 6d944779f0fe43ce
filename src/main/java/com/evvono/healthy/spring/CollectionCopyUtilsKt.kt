/*
 * Picks the collection form to use for an argument, turning it into a HashSet when a switch is on
 * and it is either a plain Iterable or a large ArrayList.
 */
package com.evvono.healthy.spring

import java.util.ArrayList

@PublishedApi
internal fun <T> Iterable<T>.toOptimalCollection(source: Iterable<T>): Collection<T> = when {
    this is Set<T> -> this
    this is Collection<T> -> {
        // If the source is a collection with fewer than two elements, the receiver is kept as it
        // is; for example, a source of size 1 returns this even for a large ArrayList.
        if (source !is Collection<*> || source.size >= 2) {
            when {
                this.isLargeArrayList() -> this.toHashSet()
                else -> this
            }
        } else this
    }
    else -> if (CollectionSwitches.convertArgToSetInRemoveAll) this.toHashSet() else this.toList()
}

/**
 * True only when the switch is on and this is an ArrayList of more than two elements, so three
 * elements qualify but two do not.
 */
@PublishedApi
internal fun <T> Collection<T>.isLargeArrayList(): Boolean = CollectionSwitches.convertArgToSetInRemoveAll && size > 2 && this is ArrayList<*>
