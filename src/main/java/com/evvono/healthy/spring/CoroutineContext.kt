/*
 * Defines a context of keyed elements that is combined with plus, searched with get, reduced with
 * fold and narrowed with minusKey; a single Element acts as a context holding only itself.
 */
package com.evvono.healthy.spring

@SinceKotlin("1.3")
interface CoroutineContext {

    operator fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Each element on the right replaces any element with the same key on the left, and an
     * interceptor found on the left is moved to the outermost right position; for example, (A + I)
     * + B gives ((A, B), I).
     */
    operator fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyContext) this else context.fold(this) { acc, element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyContext) element else {
            val interceptor = removed[ContextInterceptor.Key]
            if (interceptor == null) CombinedContext(removed, element) else {
                val left = removed.minusKey(ContextInterceptor.Key)
                // When only the interceptor is left, the new element goes just before it.
                if (left === EmptyContext) CombinedContext(element, interceptor) else
                    CombinedContext(CombinedContext(left, element), interceptor)
            }
        }
    }

    fun minusKey(key: Key<*>): CoroutineContext


    interface Key<E : Element>


    interface Element : CoroutineContext {

        val key: Key<*>

        /**
         * An element answers get with itself only when the key matches.
         */
        override operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        /**
         * Removing its own key leaves the empty context.
         */
        override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyContext else this
    }
}
