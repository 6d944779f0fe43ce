package com.evvono.healthy.spring

import java.util.ArrayList

@PublishedApi
internal fun <T> Iterable<T>.toOptimalCollection(source: Iterable<T>): Collection<T> = when {
    this is Set<T> -> this
    this is Collection<T> -> {
        if (source !is Collection<*> || source.size >= 2) {
            when {
                this.isLargeArrayList() -> YM.U(this)
                else -> this
            }
        } else this
    }
    else -> if (OM.a) YM.U(this) else YM.V(this)
}

@PublishedApi
internal fun <T> Collection<T>.isLargeArrayList(): Boolean = OM.a && size > 2 && this is ArrayList<*>
