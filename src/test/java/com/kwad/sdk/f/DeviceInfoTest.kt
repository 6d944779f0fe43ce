package com.kwad.sdk.f

import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceInfoTest {
    @Test
    fun theDeviceInformationComesFromTheProviderOrFallsBack() {
        b.a(null)
        // without a provider each value is the fallback record; its three keys are hidden (""), so the last, the
        // fallback reason 2, is what it holds
        assertEquals("2", JSONObject(b.GJ().getOaid()).getString(""))

        val provider = Proxy.newProxyInstance(c::class.java.classLoader, arrayOf(c::class.java)) { _, method, _ ->
            "from " + method.name
        } as c
        b.a(provider)
        assertEquals("from getOaid", b.GJ().getOaid())
        assertEquals("from GA", b.GJ().GA())
        b.a(null)
    }
}
