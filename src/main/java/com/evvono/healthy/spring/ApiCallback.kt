package com.evvono.healthy.spring

/** An error that the app's server answered with: its HTTP status and its message. */
class ApiError(@JvmField val code: Int, @JvmField val message: String?)

/** The answer to one request to the app's server. */
interface ApiCallback<T> {
    fun onSuccess(content: T)

    /** The server answered with an error status. */
    fun onError(apiError: ApiError)

    /** The server could not be reached. */
    fun onFailure(content: String)
}
