package com.evvono.healthy.spring

import kotlin.reflect.KCallable

/** The standard library's function and callable types, under the short names that the copies here use. */
typealias Invokable<R> = Function<R>
typealias WL<R> = Function<R>
typealias IP<R> = KCallable<R>
