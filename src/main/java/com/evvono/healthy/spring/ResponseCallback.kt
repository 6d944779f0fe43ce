package com.evvono.healthy.spring

/** What a request's LiveData observers tell their page: one step each, named as the observers call them. */
interface ResponseCallback<T> {
    /** A response code arrived. */
    fun onCode()

    /** The response was empty. */
    fun onEmpty()

    /** A result arrived. */
    fun onResult()

    /** The network failed. */
    fun onNetError()

    /** The server failed. */
    fun onServerError()

    /** A status arrived. */
    fun onStatus()
}

/** Why a request gave no data. */
enum class ErrorType { NET_ERROR, SERVER_ERROR, EMPTY }
