package com.evvono.healthy.spring

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanChecksTest {
    @Test
    fun theChecksAnswerFromTheStoredCountersAndTheConfig() {
        // an empty config gives the defaults: 100 s and no cap
        assertEquals(ScanConfig(100L, -1), ScanChecks.fromJson(JSONObject()))
        val capped = ScanConfig(threshold = 60L, maxItems = 3)

        SettingsStore.maxItems = 2
        assertTrue(ScanChecks.checkDefaultA(capped))
        SettingsStore.maxItems = 3
        assertFalse(ScanChecks.checkDefaultA(capped))
        assertTrue(ScanChecks.checkDefaultA(capped.copy(maxItems = -1)))

        SettingsStore.endTime = System.currentTimeMillis() - 30_000L
        assertFalse(ScanChecks.checkDefaultB(capped))
        SettingsStore.endTime = System.currentTimeMillis() - 61_000L
        assertTrue(ScanChecks.checkDefaultB(capped))
    }
}
