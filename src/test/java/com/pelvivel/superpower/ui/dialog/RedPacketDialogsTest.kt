/*
 * Drives the red packet dialogs under Robolectric and checks where each one leads. The open dialog
 * goes on to the charge dialog when a user token is set, and to the WeChat login screen when the
 * token is empty. The loading dialogs show a reward ad, call their listener once and then leave.
 * The new user reward either runs its ad and credits coins or is skipped, and the running text
 * counts up to a formatted value. Every test advances the main looper by hand, so a click or a
 * delayed step only takes effect after the idleMainLooper call that follows it, and that call must
 * cover the step's duration.
 */
package com.pelvivel.superpower.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AppContextProvider2
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.DialogClosedEvent
import com.evvono.healthy.spring.RedPacketListener
import com.pelvivel.superpower.BusReset
import com.pelvivel.superpower.ui.NewUserResultDialog
import com.pelvivel.superpower.ui.WXLoginActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import com.pelvivel.superpower.ui.dialog.common.RedPacketLoadingNewDialog
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.view.RunningTextView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogsTest {
    @get:Rule
    val bus = BusReset()

    /**
     * Counts the DialogClosedEvent posts that reach onClosed. It only grows in a test that
     * registers this instance on the default EventBus, and it starts at 0 in each test because
     * JUnit builds a new instance for every test.
     */
    private var closed = 0

    @Subscribe
    fun onClosed(event: DialogClosedEvent) {
        closed++
    }

    /**
     * Keeps only fragments that are still added, so a dialog that was dismissed but still sits in
     * the manager's list does not count.
     */
    private fun FragmentActivity.dialogs() = supportFragmentManager.fragments.filter { it.isAdded }

    @Test
    fun theOpenRedPacketLeadsToTheChargeOrToTheLogin() {
        AppSettings.userToken = "token"
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.showRedPacketOpenDialog(0)
        ShadowLooper.idleMainLooper()
        home.dialogs().filterIsInstance<CommonRedPacketOpenDialog>().single().binding.ivOpen.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.dialogs().any { it is CommonRedPacketChargeDialog })

        // With an empty token, the same click on the open dialog starts the login screen instead;
        // the test sees it as the next activity started from home.
        AppSettings.userToken = ""
        home.showRedPacketOpenDialog(1)
        ShadowLooper.idleMainLooper()
        // single() also requires the first open dialog to be gone by now, because a second open
        // dialog that was still added would make it throw.
        home.dialogs().filterIsInstance<CommonRedPacketOpenDialog>().single().binding.ivOpen.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(WXLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun theLoadingDialogsShowTheirAdAndReportTheFinishOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var finished = 0
        val counter = object : RedPacketListener {
            override fun onFinish() {
                finished++
            }
        }
        // The dialog runs for 1000 ms, so 2 seconds of looper time cover it. The shown ad is
        // recorded as "reward:" followed by the text passed here, and by then the dialog has
        // dismissed itself.
        CommonRedPacketLoadingDialog.newInstance(AppContextProvider2.getContext(), 1000L, "loading").apply {
            setListener(counter)
        }.show(activity.supportFragmentManager, "loading")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(1, finished)
        assertEquals("reward:loading", FLAdLoader.getShown().last())
        assertTrue(activity.dialogs().isEmpty())

        // The same counter is reused, so this dialog's finish must bring the total to 2. It gets
        // 10 seconds of looper time.
        RedPacketLoadingNewDialog.newInstance("new").apply { setListener(counter) }
            .show(activity.supportFragmentManager, "new")
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(2, finished)
        assertTrue(activity.dialogs().isEmpty())
    }

    @Test
    fun theNewUserRewardOpensItsAdLoadingOrSkips() {
        EventBus.getDefault().register(this)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val open = NewUserResultDialog.newInstance(8.8f)
        open.show(activity.supportFragmentManager, "new_user")
        ShadowLooper.idleMainLooper()
        assertEquals("8.8", open.binding.tvAmount.text.toString())
        open.binding.ivOpen.performClick()
        // Three seconds of looper time let the ad and the coin update run to the end before the
        // checks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // the ad loading ran its ad, added the amount and closed the reward with it
        assertEquals(88000, AccountManager.getInstance().coins)
        assertFalse(open.isAdded)

        val skip = NewUserResultDialog.newInstance(8.8f)
        skip.show(activity.supportFragmentManager, "skip")
        ShadowLooper.idleMainLooper()
        skip.binding.tvSkip.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(skip.isAdded)
        // The count of 1 covers both the ad path and the skip, so only one DialogClosedEvent
        // reached the subscriber across the two closes.
        assertEquals(1, closed)
    }

    @Test
    fun theRunningTextCountsUpToItsValueInItsFormat() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val text = RunningTextView(activity, null)
        // With the pattern "0.00", the final value 12.5 is shown with two decimals as "12.50". The
        // 3 seconds of looper time let the count-up finish.
        text.setFormatPattern("0.00")
        text.setValue("12.5")
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("12.50", text.text.toString())
    }
}
