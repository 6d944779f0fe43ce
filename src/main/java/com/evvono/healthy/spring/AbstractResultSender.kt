package com.evvono.healthy.spring

abstract class AbstractResultSender<E> : dU(), NS<E> {

    override fun c(): qU = tS.b

    open fun onCancellation(element: E): ((cause: Throwable) -> Unit)? = null

    abstract fun handleResult(closeToken: DS<*>)
}
