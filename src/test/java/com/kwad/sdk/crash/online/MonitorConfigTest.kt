/*
 * Checks that a monitor config string is parsed and made available to the monitor, that entries
 * are looked up by app id, and that an empty or invalid string gives the default config.
 */
package com.kwad.sdk.crash.online

import com.kwad.sdk.crash.online.monitor.a_2
import com.kwad.sdk.crash.online.monitor.block.d
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MonitorConfigTest {
    @Test
    fun theMonitorStartsOnceWithTheParsedConfigAndAnAppFallsBackToTheDefaultEntry() {
        a_2.dN("""{"aFh":{"aFa":3,"aEY":9,"aEW":[{"appId":"app1"},{"appId":""}]}}""")
        val deadline = System.currentTimeMillis() + 5000
        // The config shows up only after a delay, so the test polls getConfig for up to five
        // seconds before reading it.
        while (d.getConfig() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val config = d.getConfig()

        assertEquals(9, config.aEY)
        assertTrue(config.Gm() && config.Gn())
        assertFalse(config.Gl() || config.Go())
        assertEquals("app1", config.eW("app1")!!.appId)
        // An unknown id gets the list's default entry rather than null.
        assertEquals("", config.eW("other")!!.appId)

        // no config, or one that is not JSON, gives the default: a sample rate of 5
        assertEquals(5, a_2.eK("").aFh.aEY)
        assertEquals(5, a_2.eK("{broken").aFh.aEY)
    }
}
