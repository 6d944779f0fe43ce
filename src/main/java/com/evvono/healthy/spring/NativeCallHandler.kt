package com.evvono.healthy.spring

/** The Java side of `ms.bz.bd.c.o4`'s native call: it hands the call's value back unchanged. */
object NativeCallHandler {
    @JvmStatic
    fun handle(type: Int, code: Int, handle: Long, key: String?, value: Any?): Any? = value
}
