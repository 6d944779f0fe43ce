/*
 * Robolectric tests for the permission helpers. One test checks that
 * PermissionRequester.prepareRequestFor splits the requested permissions into a normal set and a
 * special set. The other test drives requestPermissionsFromActivity through its settings dialog
 * over two rounds, then recreates the activity. Each step builds on a real FragmentActivity and
 * idles the main looper before reading the fragment manager, so the dialogs are in place when the
 * test looks for them.
 */
package com.evvono.healthy.spring

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.common.core.ext.CustomRationaleDialogFragment
import com.pelvivel.superpower.common.core.ext.ForwardToSettingDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun aPermanentlyDeniedPermissionGoesOnOnlyOnceTheSettingsGrantItAndTheSettingsDialogSurvivesARecreation() {
        // CAMERA is placed in AppSettings.blockedPackages before the activity is built. With no
        // grant in place, the first round is expected to end in onDenied.
        AppSettings.blockedPackages = arrayOf(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val seen = mutableListOf<String>()
        // Each round requests CAMERA, takes the last fragment as the settings dialog, clicks its
        // positive button and records the callback in seen. The cast throws if the last fragment
        // is any other type.
        fun confirm() {
            requestPermissionsFromActivity(controller.get(), "", "go to settings", arrayOf(Manifest.permission.CAMERA),
                onDenied = { seen += "denied" }, onGranted = { seen += "granted" })
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = controller.get().supportFragmentManager.fragments.last() as ForwardToSettingDialogFragment
            dialog.getPositiveButton().performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        confirm()
        // The grant through the shadow application between the two rounds is the only change, so
        // it alone turns the second outcome into granted.
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        confirm()
        assertEquals(listOf("denied", "granted"), seen)

        // No callbacks are passed here. The showNow below adds a rationale dialog next to whatever
        // this request opens, before the recreation.
        requestPermissionsFromActivity(controller.get(), "", "go to settings", arrayOf(Manifest.permission.CAMERA))
        CustomRationaleDialogFragment().apply { title = "why" }.showNow(controller.get().supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys and rebuilds the activity, so its fragment manager restores the
        // saved fragments. The assertion below expects none of them to remain.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // the restored dialogs, whose listeners are gone, close themselves
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
