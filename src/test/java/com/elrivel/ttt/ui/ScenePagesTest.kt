/*
 * Robolectric tests for three scene pages, run against the app's real preferences and the shared
 * SettingsStore. The first seeds a scene config with remainCount 1 and waits for the lucky red
 * packet page to start the splash screen and finish. The second checks that the withdrawal page
 * ignores back but closes on its button. The third checks that reminder switches survive an
 * activity restart and that turning the master switch off turns the others off.
 */
package com.elrivel.ttt.ui

import android.content.Context
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.evvono.healthy.spring.ConfigHolder
import com.evvono.healthy.spring.ConfigLoader
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SettingsStore
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ScenePagesTest {

    @Test
    fun theLuckyRedPacketCountsItsShowAndItsCountdownGoesOnIntoTheApp() {
        // a one-second countdown in the scene's config entry (the scene's name is a hidden string)
        RuntimeEnvironment.getApplication().getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE).edit()
            .putString(ConfigHolder.Keys.SCENE_PREFIX, """{"remainCount": 1}""").commit()
        val controller = Robolectric.buildActivity(LuckyRedPacketActivity::class.java).setup()
        val page = controller.get()
        // setup runs the page through onResume, after which SettingsStore must hold a batch size
        // of 1 and a recorded start time.
        assertEquals(1, SettingsStore.batchSize)
        assertTrue(SettingsStore.startTime > 0)
        val countdown = page.findViewById<TextView>(R.id.tv_countdown)!!
        assertEquals(View.VISIBLE, countdown.visibility)

        var next = shadowOf(page).nextStartedActivity
        // Polls up to 100 times, sleeping 50 ms of real time and running due main-looper tasks
        // between checks, about five seconds in all. It stops as soon as an activity has been
        // started.
        repeat(100) {
            if (next == null) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
                next = shadowOf(page).nextStartedActivity
            }
        }
        assertEquals(CNDCGJSplashActivity::class.java.name, next.component!!.className)
        assertTrue(page.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun scenePagesIgnoreBackAndTheirCloseButtonCloses() {
        val page = Robolectric.buildActivity(EmergencyWithdrawalActivity::class.java).setup().get()
        assertEquals(1, SettingsStore.limitCount)
        page.onBackPressed()
        assertFalse(page.isFinishing)
        page.findViewById<View>(R.id.close_button)!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theReminderSwitchesAreKeptAcrossARestartAndTheMasterSetsThemAll() {
        val first = Robolectric.buildActivity(NotifiRemindSettingActivity::class.java).setup()
        first.get().findViewById<Switch>(R.id.master_switch)!!.isChecked = false
        // Unchecking the master switch must turn sound and popup off at once.
        assertFalse(SettingsStore.isSoundEnabled())
        assertFalse(SettingsStore.isPopupEnabled())
        first.get().findViewById<Switch>(R.id.sound_switch)!!.isChecked = true
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(NotifiRemindSettingActivity::class.java).setup().get()
        assertFalse(again.findViewById<Switch>(R.id.master_switch)!!.isChecked)
        assertTrue(again.findViewById<Switch>(R.id.sound_switch)!!.isChecked)
        // Vibration stays off after the restart because the master switch turned it off; only
        // sound was turned back on.
        assertFalse(again.findViewById<Switch>(R.id.vibration_switch)!!.isChecked)
    }
}
