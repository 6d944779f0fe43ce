/*
 * Checks that config items start at their defaults, take a value read from a JSON config, and
 * return to the default when a later config lacks the item.
 */
package com.kwad.sdk.core.config

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigRegistryTest {
    @Test
    fun itemsHoldTheirDefaultsUntilAConfigGivesAValue() {
        assertEquals(52428800L, c.apq.value)
        assertEquals(999, com.kwad.components.ad.interstitial.b.a.js.value)
        assertEquals(0.3f, c.apg.value)

        c.apq.readFrom(JSONObject().put("", 1024L))
        assertEquals(1024L, c.apq.value)
        // a config without the item gives the default back
        c.apq.readFrom(JSONObject())
        assertEquals(52428800L, c.apq.value)
    }
}
