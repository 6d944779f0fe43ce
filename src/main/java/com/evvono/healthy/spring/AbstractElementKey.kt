package com.evvono.healthy.spring

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.coroutines.CoroutineContext

/**
 * Context key that also matches its base key; [safeCast] narrows an element found under it to [E].
 */
@ExperimentalStdlibApi
@SinceKotlin("1.3")
public abstract class AbstractElementKey<B: CoroutineContext.Element, E: B> (
    baseKey: CoroutineContext.Key<B>,
    @Suppress("unused") public val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    public val baseKey: CoroutineContext.Key<*> = if(baseKey is AbstractElementKey<*, *>) baseKey.baseKey else baseKey
    public fun isSubKeyOf(key: CoroutineContext.Key<*>): Boolean = key === this || baseKey == key
    public fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)
}
