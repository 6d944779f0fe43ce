package com.evvono.healthy.spring

/** A string hider of the cash pages: hands its argument back unchanged. */
object StringDecoder {
    @JvmStatic
    fun decode(value: String): String = value
}
