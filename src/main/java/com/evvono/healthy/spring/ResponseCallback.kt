package com.evvono.healthy.spring

/** What a request's LiveData observers tell their page: one step each, named as the observers call them. */
interface ResponseCallback<T> {
    /** A response code arrived. */
    fun a()

    /** The response was empty. */
    fun b()

    /** A result arrived. */
    fun c()

    /** The network failed. */
    fun d()

    /** The server failed. */
    fun e()

    /** A status arrived. */
    fun f()
}

/** Why a request gave no data. */
enum class ErrorType { NET_ERROR, SERVER_ERROR, EMPTY }
