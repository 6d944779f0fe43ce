package com.evvono.healthy.spring

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun theSecondSettingsObjectKeepsItsValuesInTheAppsPreferences() {
        AppSettings2.stepCount = 7
        assertEquals(7, AppSettings2.stepCount)
        // its hidden key and property name are both "" here, so the value lies under that key
        val prefs = SuperPowerApplication.getContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        assertEquals(7, prefs.getInt("", 0))
    }
}
