package com.evvono.healthy.spring

/** The settings' key hider: hands its argument back unchanged. */
object Vr {
    @JvmStatic
    fun a(value: String): String = value
}
