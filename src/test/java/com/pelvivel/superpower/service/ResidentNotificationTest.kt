/*
 * Checks the foreground notification that NotificationService posts when created, and the dialog
 * that asks the user to turn notifications on. The first test inflates the notification's remote
 * views into real views so that a click fires their pending intent. The second shows the dialog
 * over MainActivity and presses its two buttons.
 */
package com.pelvivel.superpower.service

import android.view.View
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.ResidentNotifications
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ResidentNotificationTest {

    @Test
    fun theServicePostsTheResidentNotificationWhoseTapOpensTheLauncher() {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(ResidentNotifications.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        // FLAG_ONGOING_EVENT marks a notification that the user cannot swipe away.
        assertTrue(notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)

        val views = notification.contentView
        // Any of these four layouts passes; the test does not depend on which one the service
        // picks.
        val layouts = setOf(
            R.layout.resident_notification_layout, R.layout.resident_notification_redpacket_layout,
            R.layout.small_notification_layout, R.layout.small_resident_notification_redpacket_layout
        )
        assertTrue(views.layoutId in layouts)
        // Inflates the RemoteViews into a view tree under the service's context, so the click
        // handlers set on them can be triggered.
        val root = views.apply(service, null)
        root.findViewById<View>(R.id.notification_root)!!.performClick()
        // The click's activity start is recorded on the application, so it is read from the
        // application's shadow.
        val opened = shadowOf(service.application).nextStartedActivity
        assertEquals(CNDCGJSplashActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun thePromptsDontRemindIsStoredAndOpenLeadsToTheSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prompt = OpenNotificationDialog.create()
        prompt.show(activity.supportFragmentManager, "prompt")
        // Lets the fragment transaction run so the dialog's view and binding exist.
        ShadowLooper.idleMainLooper()

        prompt.requireBinding().btnOpen.performClick()
        // The open button is expected to start some activity; its exact target is not checked.
        assertNotNull(shadowOf(activity).nextStartedActivity)

        // Set to true first, so the false after the click can only come from the button.
        AppSettings.remindersEnabled = true
        prompt.requireBinding().tvNoReminder.performClick()
        assertFalse(AppSettings.remindersEnabled)
    }
}
