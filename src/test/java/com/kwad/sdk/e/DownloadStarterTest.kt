package com.kwad.sdk.e

import com.kwad.sdk.api.proxy.app.DownloadService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadStarterTest {
    @Test
    fun eachCommandStartsTheDownloadServiceWithItsExtras() {
        val app = RuntimeEnvironment.getApplication()
        a.e(app, "https://example.invalid/app.apk", "/sdcard/app.apk")
        val started = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, started.component!!.className)
        // the extras' keys are hidden (""), so the last one put, the path, is what the intent holds
        assertEquals("/sdcard/app.apk", started.getStringExtra(""))
    }
}
