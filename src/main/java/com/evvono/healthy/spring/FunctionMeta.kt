package com.evvono.healthy.spring

public interface FunctionMeta<out R> : IP<R>, WL<R> {
    public val isExternal: Boolean
    public val isInfix: Boolean
    public val isInline: Boolean
    public val isOperator: Boolean
    override val isSuspend: Boolean
}
