package com.pelvivel.superpower.ui.organ

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.HealthUtils
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.StepsChangedEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.pelvivel.superpower.BusReset
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrganHomeStepFragmentTest {
    @get:Rule
    val bus = BusReset()


    @Before
    fun guideSeen() {
        AppSettings.syncEnabled = true
    }

    private fun start(): OrganMainActivity {
        val activity = Robolectric.buildActivity(OrganMainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun steps(activity: OrganMainActivity) = activity.findViewById<TextView>(R.id.step_count)!!.text.toString()

    private fun deny(activity: OrganMainActivity) {
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun showsTodaysStepsAndRefreshesOnAStepAndOnANewDay() {
        AccountManager.instance.stepCount = 42L
        val activity = start()
        assertEquals("42步", steps(activity))

        AccountManager.instance.stepCount = 43L
        EventBus.getDefault().post(StepsChangedEvent())
        assertEquals("43步", steps(activity))

        AccountManager.instance.stepCount = 0L
        EventBus.getDefault().post(HealthUtils())
        assertEquals("0步", steps(activity))
    }

    @Test
    fun withThePermissionTheStepCardToastsTodaysSteps() {
        shadowOf(RuntimeEnvironmentApp.get()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        AccountManager.instance.stepCount = 7L
        val activity = start()
        activity.findViewById<View>(R.id.step_card)!!.performClick()
        assertEquals(activity.getString(R.string.current_day_step, "7"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefusalWithRationaleAsksAgainAndTwoRefusalsOpenTheSettingsDialog() {
        shadowOf(RuntimeEnvironmentApp.get().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION, true)
        val activity = start()
        val card = activity.findViewById<View>(R.id.step_card)!!

        card.performClick()
        deny(activity)
        assertEquals(1, AppSettings.stepGoal)

        card.performClick()
        deny(activity)
        assertEquals(2, AppSettings.stepGoal)

        card.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SportPermissionRequestDialog>().single()
        dialog.requireBinding().tvConfirm.performClick()
        val settings = shadowOf(RuntimeEnvironmentApp.get()).nextStartedActivity
        assertTrue(settings.data.toString().endsWith(activity.packageName))
    }

    @Test
    fun aRefusalWithoutRationaleGoesStraightToTheSettingsDialogNextTime() {
        val activity = start()
        activity.findViewById<View>(R.id.step_card)!!.performClick()
        deny(activity)
        assertEquals(2, AppSettings.stepGoal)
    }

    @Test
    fun theFirstRunGuideShowsOnceUntilItIsDismissed() {
        AppSettings.syncEnabled = false
        val activity = start()
        val next = activity.window.decorView.findViewById<View>(R.id.next_guide)
        assertNotNull(next)

        next!!.performClick()
        assertTrue(AppSettings.syncEnabled)
        assertNull(activity.window.decorView.findViewById<View>(R.id.next_guide))
        assertNull(start().window.decorView.findViewById<View>(R.id.next_guide))
    }
}

private object RuntimeEnvironmentApp {
    fun get() = org.robolectric.RuntimeEnvironment.getApplication()
}
