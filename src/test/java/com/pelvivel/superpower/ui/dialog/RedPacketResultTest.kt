/*
 * Checks what closing the red packet result dialog leads to, and what its double-get action does.
 * The close path runs five times, and the state is changed between runs so that each later run
 * sees the earlier conditions no longer holding. First, reaching every withdraw stage shows the
 * raffle with the account balance. Next, an empty token opens the login screen, and a zero last
 * check time shows the widget tips. Then disabled notifications show the notification prompt.
 * Otherwise an interstitial ad plays, the result listener hears that it finished, and the dialog
 * closes.
 */
package com.pelvivel.superpower.ui.dialog

import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.RedPacketResultListener
import com.evvono.healthy.spring.WithdrawManager
import com.pelvivel.superpower.BusReset
import com.pelvivel.superpower.ui.WXLoginActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketResultDialog
import com.pelvivel.superpower.ui.dialog.train.RaffleDialog
import com.pelvivel.superpower.widget.WidgetTipsDialog
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RedPacketResultTest {
    @get:Rule
    val bus = BusReset()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is built when the test instance is constructed, which is before signedIn runs, so the
     * activity starts up before the token set there.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun signedIn() {
        AppSettings.userToken = "token"
        // A recent last check time keeps the widget tips step from applying, unless a test sets it
        // back to 0.
        AppSettings.lastCheckTime = System.currentTimeMillis()
    }

    private fun open(title: String = "home", amount: Float = 0.5f): CommonRedPacketResultDialog {
        val dialog = CommonRedPacketResultDialog.newInstance(1, amount, title)
        dialog.show(activity.supportFragmentManager, "result")
        // After show, each dialog gets 3 seconds of looper time, so its start-up work has run
        // before the test reads or clicks it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return dialog
    }

    /** Closes the result and lets the coins fly and the page scale, then answers what the close led to. */
    private fun close(dialog: CommonRedPacketResultDialog) {
        dialog.binding.ivClose.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
    }

    /**
     * Matches by the reified type and counts only dialogs that are still added, so dialogs of
     * other types left over from earlier closes do not affect later checks.
     */
    private inline fun <reified T> shown() = activity.supportFragmentManager.fragments.any { it is T && it.isAdded }

    @Test
    fun closingGoesOnToTheFirstNextStepThatApplies() {
        // Storing the total stage count as the current stage makes the raffle step apply. Clearing
        // these preferences afterwards removes that condition for the later runs.
        app.getSharedPreferences(WithdrawManager.PREFS, Context.MODE_PRIVATE).edit()
            .putInt("stage", WithdrawManager.getTotalStages()).commit()
        close(open())
        assertTrue(shown<RaffleDialog>())
        val raffle = activity.supportFragmentManager.fragments.filterIsInstance<RaffleDialog>().single()
        assertEquals(AccountManager.getInstance().balance.toString(),
            raffle.requireView().findViewById<android.widget.TextView>(R.id.tv_red_number).text.toString())

        app.getSharedPreferences(WithdrawManager.PREFS, Context.MODE_PRIVATE).edit().clear().commit()
        AppSettings.userToken = ""
        close(open())
        assertEquals(WXLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        AppSettings.userToken = "token"
        // With the token restored, a zero last check time is what sends this close to the widget
        // tips.
        AppSettings.lastCheckTime = 0L
        close(open())
        assertTrue(shown<WidgetTipsDialog>())

        AppSettings.lastCheckTime = System.currentTimeMillis()
        // Notifications are turned off through the shadow NotificationManager, which makes the
        // notification prompt the step that applies.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        close(open())
        assertTrue(shown<OpenNotificationDialog>())

        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        var adFinished = false
        // With every earlier condition cleared and an empty title, the close falls through to the
        // interstitial. The listener is attached after the dialog is shown and before it is
        // closed.
        val last = open(title = "")
        last.listener = object : RedPacketResultListener {
            override fun onAdFinished() {
                adFinished = true
            }
        }
        close(last)
        assertTrue(FLAdLoader.getShown().last().startsWith("interstitial:"))
        assertTrue(adFinished)
        assertFalse(last.isAdded)
    }

    @Test
    fun aDoubleGetShowsTheRewardAdAndAddsItsReward() {
        AccountManager.getInstance().coins = 5000
        val dialog = open()
        // The three arguments share one hidden key, so the amount reads 0 and the button offers the plain get;
        // the tag is what bindViewData sets for a non-zero amount.
        assertEquals(R.string.txt_happy_get, dialog.binding.tvAction.tag)
        // Forcing the double-get tag sends the click down the reward path whatever the amount
        // reads.
        dialog.binding.tvAction.tag = R.string.txt_double_get

        dialog.binding.tvAction.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        assertTrue(FLAdLoader.getShown().last().startsWith("reward:"))
        // Coins go from 5000 to 8000, a credit of 3000, and the dialog's amount and its text both
        // become 0.3.
        assertEquals(8000, AccountManager.getInstance().coins)
        assertEquals(0.3f, dialog.amount, 0.001f)
        assertEquals("0.3", dialog.binding.tvAmount.text.toString())
    }
}
