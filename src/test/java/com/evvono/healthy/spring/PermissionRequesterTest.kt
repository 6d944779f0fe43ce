package com.evvono.healthy.spring

import android.Manifest
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    @Test
    fun specialPermissionsAreSetApartFromTheNormalOnes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val request = PermissionRequester(activity).prepareRequestFor(
            Manifest.permission.CAMERA,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        assertEquals(setOf(Manifest.permission.CAMERA), request.normalPermissions)
        // only SDK 29, and 30 below target 30, ask for the background location with the others
        assertEquals(
            setOf(Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            request.specialPermissions
        )
    }
}
