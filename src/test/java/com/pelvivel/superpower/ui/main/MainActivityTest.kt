/*
 * Checks the home screen's back press, tab switching and event handling. Back press depends on the
 * adDisabled flag and on the ad switch stored in the config preferences. With ads off, or with ads
 * on but no switch stored, the first press only shows a toast and a second press finishes. With
 * the switch stored as enabled, the first press shows an interstitial and does not finish.
 * Checking a tab moves the ViewPager2 and shows one interstitial each time. Home events reselect
 * the first tab, and logout or account deletion events finish the activity.
 */
package com.pelvivel.superpower.ui.main

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import com.ad.FLAdLoader
import com.evvono.healthy.spring.ConfigHolder
import com.evvono.healthy.spring.ConfigLoader
import com.evvono.healthy.spring.DestroyAccountEvent
import com.evvono.healthy.spring.ExitLoginEvent
import com.evvono.healthy.spring.HomeFragmentEvent
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SwitchHomeEvent
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.pelvivel.superpower.BusReset
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val bus = BusReset()


    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Tabs are the RadioGroup's children in order, and the tests expect each index to match the
     * pager item with the same number.
     */
    private fun tab(activity: MainActivity, index: Int) =
        activity.findViewById<RadioGroup>(R.id.tab_group)!!.getChildAt(index) as RadioButton

    @After
    fun adsBackOn() {
        // adDisabled is set on the application class, so it is reset after every test to keep it
        // from carrying into the next one.
        SuperPowerApplication.adDisabled = false
    }

    @Test
    fun backPressWithAdsOffLeavesOnlyOnASecondPressWithinTwoSeconds() {
        SuperPowerApplication.adDisabled = true
        val activity = start()

        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.toast_back_pressed), ShadowToast.getTextOfLatestToast())

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backPressWithAdsOnShowsTheInterstitialBeforeLeaving() {
        // The switch is written to the config preferences before the activity is built.
        RuntimeEnvironment.getApplication()
            .getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE).edit()
            .putString(ConfigHolder.Keys.AD_SWITCH, """{"enabled":true}""").commit()
        val activity = start()
        // Taking the number of shown ads before the press isolates the ones that this press adds.
        val shown = FLAdLoader.getShown().size

        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(shown + 1, FLAdLoader.getShown().size)
        assertTrue(FLAdLoader.getShown().last().startsWith("interstitial:"))
    }

    @Test
    fun backPressWithAdsOnAndTheSwitchClosedPromptsFirst() {
        val activity = start()
        val shown = FLAdLoader.getShown().size

        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // No ad entry is added, so with no switch stored the press falls back to the two-press
        // exit.
        assertEquals(shown, FLAdLoader.getShown().size)
        assertEquals(activity.getString(R.string.toast_back_pressed), ShadowToast.getTextOfLatestToast())

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTabClickShowsItsPageAndAnInterstitial() {
        val activity = start()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        val shown = FLAdLoader.getShown().size

        tab(activity, 3).isChecked = true
        assertEquals(3, pager.currentItem)
        tab(activity, 2).isChecked = true
        assertEquals(2, pager.currentItem)
        // The two tab checks add exactly two interstitials.
        assertEquals(shown + 2, FLAdLoader.getShown().size)
    }

    @Test
    fun homeEventsSelectTheFirstTab() {
        val activity = start()
        tab(activity, 3).isChecked = true
        assertEquals(3, activity.currentTab)

        EventBus.getDefault().post(HomeFragmentEvent())
        assertTrue(tab(activity, 0).isChecked)
        // After HomeFragmentEvent, currentTab follows the radio check back to 0.
        assertEquals(0, activity.currentTab)

        tab(activity, 2).isChecked = true
        EventBus.getDefault().post(SwitchHomeEvent())
        assertTrue(tab(activity, 0).isChecked)

        // left within its two seconds, the home opens its red packet only on return
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        EventBus.getDefault().post(SwitchHomeEvent())
        // The event is posted while this second activity is resumed. The 3 seconds that follow
        // pass while it is stopped.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        controller.start().resume()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is CommonRedPacketOpenDialog })
    }

    @Test
    fun logoutAndAccountDeletionCloseTheHomeScreen() {
        val first = start()
        EventBus.getDefault().post(ExitLoginEvent())
        // Each event finishes the activity that is open when it is posted. A fresh activity is
        // built for the second event because the first is already finishing.
        assertTrue(first.isFinishing)

        val second = start()
        EventBus.getDefault().post(DestroyAccountEvent())
        assertTrue(second.isFinishing)
    }
}
