package com.evvono.healthy.spring

/** The app's string hider: the strings stay as they are written, so each call hands its argument back. */
object StringDecryptor2 {
    @JvmStatic
    fun decrypt(value: String): String = value

    @JvmStatic
    fun decode(value: String): String = value

    @JvmStatic
    fun a(value: String): String = value
}
