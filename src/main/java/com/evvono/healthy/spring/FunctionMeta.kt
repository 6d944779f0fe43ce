/*
 * Describes an invokable callable, with flags for the external, infix, inline, operator and
 * suspend modifiers.
 */
package com.evvono.healthy.spring

import kotlin.reflect.KCallable

public interface FunctionMeta<out R> : KCallable<R>, Invokable<R> {
    public val isExternal: Boolean
    public val isInfix: Boolean
    public val isInline: Boolean
    public val isOperator: Boolean
    override val isSuspend: Boolean
}
