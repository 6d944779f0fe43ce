/*
 * Robolectric tests for the scan checks and component guards. These read counters and timestamps
 * stored in SettingsStore and compare them with a ScanConfig's threshold and maxItems, or with a
 * component's defaults. Each assertion sets one SettingsStore field and then calls the check that
 * reads it. Because the store is global, values set earlier stay in place for the later checks.
 */
package com.evvono.healthy.spring

import android.app.NotificationManager
import com.pelvivel.superpower.app.SuperPowerApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanChecksTest {
    @Test
    fun theChecksAnswerFromTheStoredCountersAndTheConfig() {
        // an empty config gives the defaults: 100 s and no cap
        val defaults = ScanChecks.fromJson(JSONObject())
        assertEquals(100L to -1, defaults.threshold to defaults.maxItems)
        val capped = ScanConfig(threshold = 60L, maxItems = 3)

        // With maxItems 3, a stored count of 2 passes and 3 fails. A config with maxItems -1
        // passes whatever the stored count is.
        SettingsStore.maxItems = 2
        assertTrue(ScanChecks.checkDefaultA(capped))
        SettingsStore.maxItems = 3
        assertFalse(ScanChecks.checkDefaultA(capped))
        assertTrue(ScanChecks.checkDefaultA(ScanConfig(60L, -1)))

        // The threshold of 60 acts as seconds. An end time 30 000 ms back fails, and one 61 000 ms
        // back passes, so more than 60 s must have passed.
        SettingsStore.endTime = System.currentTimeMillis() - 30_000L
        assertFalse(ScanChecks.checkDefaultB(capped))
        SettingsStore.endTime = System.currentTimeMillis() - 61_000L
        assertTrue(ScanChecks.checkDefaultB(capped))
    }

    @Test
    fun theResultChecksAndGuardsReadTheirOwnCountersAndTheNotificationState() {
        val capped = ScanConfig(threshold = 60L, maxItems = 3)
        // An offset of 3 equals the cap of 3, so checkOffsetValid returns false, as checkDefaultA
        // does at the same count.
        SettingsStore.offset = 3
        assertFalse(checkOffsetValid(capped))
        SettingsStore.intervalMillis = System.currentTimeMillis() - 61_000L
        assertTrue(checkIntervalValid(capped))

        // a component has the default limits: no cap, 100 s
        SettingsStore.limitCount = 1_000
        // With no cap, even a limitCount of 1 000 passes. A cacheTime 30 s back is still under the
        // default 100 s, so checkPermittedWithLog fails.
        assertTrue(ComponentGuards.checkAllowedWithLog(HealthComponent()))
        SettingsStore.cacheTime = System.currentTimeMillis() - 30_000L
        assertFalse(ComponentGuards.checkPermittedWithLog(HealthComponent()))

        // with the app's notification switch on, a component needs the system's permission to notify
        val context = SuperPowerApplication.getContext()
        // System notifications are switched off first. From then on, isAvailable depends only on
        // the app's own notificationsEnabled switch.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertFalse(checkReady(capped))
        SettingsStore.notificationsEnabled = true
        assertFalse(ComponentGuards.isAvailable(HealthComponent()))
        SettingsStore.notificationsEnabled = false
        assertTrue(ComponentGuards.isAvailable(HealthComponent()))
    }
}
