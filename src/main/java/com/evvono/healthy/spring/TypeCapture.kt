package com.evvono.healthy.spring

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures a generic type through an anonymous subclass: `object : TypeCapture<Map<String, Any>>() {}`. */
abstract class TypeCapture<T> {
    fun capturedType(): Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
