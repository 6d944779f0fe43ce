/*
 * Declares a lookup from an exception class to a Throwable mapping function.
 */
package com.evvono.healthy.spring

internal abstract class ExceptionMapperBase {
    abstract fun findMapper(type: Class<out Throwable>): (Throwable) -> Throwable
}
