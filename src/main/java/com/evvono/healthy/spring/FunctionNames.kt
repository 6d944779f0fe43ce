package com.evvono.healthy.spring

/** The standard library's function type, under the name that the copies here use. */
typealias Invokable<R> = Function<R>
