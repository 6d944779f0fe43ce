/*
 * An ExceptionMapperBase whose findMapper looks up the exception class in a ClassValue;
 * computeValue throws AbstractMethodError for any class without a stored value.
 */
package com.evvono.healthy.spring

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * [ExceptionMapperBase] that looks mappers up through a [ClassValue].
 */
@IgnoreJRERequirement
internal object ExceptionMapper: ExceptionMapperBase() {
    private val mapperCache = object : ClassValue<(Throwable) -> Throwable>() {
        override fun computeValue(type: Class<*>): (Throwable) -> Throwable {
            throw AbstractMethodError()
        }
    }

    override fun findMapper(type: Class<out Throwable>): (Throwable) -> Throwable =
        mapperCache[type]
}
