package com.evvono.healthy.spring

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The coroutine dispatcher over a handler, under the names that the copies here use: kotlinx's own. */
typealias HandlerDispatcherBase = HandlerDispatcher

fun HandlerDispatcherImpl(handler: Handler): HandlerDispatcherBase = handler.asCoroutineDispatcher()
