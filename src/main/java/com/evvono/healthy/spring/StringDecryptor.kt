package com.evvono.healthy.spring

/** A string hider of the network layer: hands its argument back unchanged. */
object StringDecryptor {
    @JvmStatic
    fun decrypt(value: String): String = value
}
