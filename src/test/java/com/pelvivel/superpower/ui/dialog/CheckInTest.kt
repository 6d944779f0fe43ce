/*
 * Checks the daily check-in dialog and the red packet and guide dialogs that follow it, all shown
 * over a bare FragmentActivity. Before each test, config() stores the check-in config with two
 * seven-day amount lists, sets the user to u1 and clears the dialog's shared instance;
 * checkedInDays seeds the account preferences with a JSON array of ISO dates ending today. The
 * user token decides whether a check-in tap records a day or leads to the login screen. After each
 * show or click the main looper is idled, so fragment transactions and posted work have run before
 * anything is asserted.
 */
package com.pelvivel.superpower.ui.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.CheckInCallback
import com.evvono.healthy.spring.ConfigHolder
import com.evvono.healthy.spring.ConfigLoader
import com.evvono.healthy.spring.R
import com.pelvivel.superpower.BusReset
import com.pelvivel.superpower.ui.WXLoginActivity
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog
import com.pelvivel.superpower.ui.dialog.common.CheckInGetRedPacketDialog
import com.pelvivel.superpower.ui.dialog.common.CheckInGuideEndDialog
import com.pelvivel.superpower.ui.dialog.common.CheckInGuideStartDialog
import com.pelvivel.superpower.ui.dialog.common.CheckInRuleDialog
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class CheckInTest {
    @get:Rule
    val bus = BusReset()

    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun config() {
        // The tests below show day one as 0.3 and, after one check-in, day two as 0.6, which is
        // the second value of amountDailyFake rather than the 0.5 in amountDailyReal.
        app.getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE).edit().putString(
            ConfigHolder.Keys.CHECK_IN,
            """{"amountDailyReal":[0.3,0.5,0.5,0.6,0.8,1.0,5.0],"amountDailyFake":[0.3,0.6,0.6,0.8,1.0,1.2,6.0]}"""
        ).commit()
        AppSettings.userId = "u1"
        // Clears the shared instance so obtain() cannot return a dialog left over from an earlier
        // test.
        CheckInDialog.instance = null
    }

    /** Stores [days] check-in days for the user, the last of them today. */
    private fun checkedInDays(days: Int) {
        val stored = JSONArray()
        // For days = 3 this stores today minus two, today minus one, then today, oldest first, as
        // LocalDate.toString dates.
        for (i in days - 1 downTo 0) stored.put(LocalDate.now().minusDays(i.toLong()).toString())
        // The key is check_in_ followed by the user id set in config().
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("check_in_u1", stored.toString()).commit()
    }

    private fun open(): CheckInDialog {
        val dialog = CheckInDialog.obtain()
        dialog.show(activity.supportFragmentManager, "check_in")
        // Runs the show transaction so the dialog's binding exists before the test reads it.
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun aCheckInShowsTheAdRecordsTheDayAndTheReopenedDialogShowsItChecked() {
        // With a token set the tap checks in; the signed-out test below clears it and gets the
        // login screen instead.
        AppSettings.userToken = "token"
        var completed = false
        val dialog = open()
        // The callback is set after the dialog is shown, and it is still the one called when the
        // tap completes.
        dialog.setCallback(object : CheckInCallback {
            override fun onComplete() {
                completed = true
            }
        })
        assertEquals(View.GONE, dialog.binding().ivChecked1.visibility)
        // Nothing is checked yet, and day one shows 0.3, the value both lists share.
        assertEquals("0.3", dialog.binding().tvAmount1.text.toString())

        dialog.binding().tvCheckIn.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(completed)
        // The tap is expected to show a reward ad, which the loader records under a reward:
        // prefix.
        assertTrue(FLAdLoader.getShown().any { it.startsWith("reward:") })
        // Exactly one record, today, is stored for u1.
        assertEquals(listOf(LocalDate.now()), AccountManager.getInstance().getCheckInRecords("u1"))
        // Completing clears the shared instance, so the next open builds a new dialog.
        assertNull(CheckInDialog.instance)

        val reopened = open()
        assertTrue(reopened.isAdded)
        assertEquals(View.VISIBLE, reopened.binding().ivChecked1.visibility)
        // Once day one is checked, its check mark takes the place of its day label.
        assertEquals(View.GONE, reopened.binding().tvDay1.visibility)
        assertEquals(View.VISIBLE, reopened.binding().tvDay2.visibility)
        assertEquals("0.6", reopened.binding().tvAmount2.text.toString())
        // the same dialog, closed and shown again, comes back
        reopened.dismiss()
        ShadowLooper.idleMainLooper()
        reopened.show(activity.supportFragmentManager, "check_in")
        ShadowLooper.idleMainLooper()
        assertTrue(reopened.isAdded)
    }

    @Test
    fun signedOutTheCheckInLeadsToLoginTheRuleOpensAndAFullRoundDoesNotOverrun() {
        AppSettings.userToken = ""
        // With all seven days already stored, the dialog must still open and fill its views
        // without stepping past the seventh day.
        checkedInDays(7)
        val dialog = open()

        dialog.binding().btnRule.performClick()
        ShadowLooper.idleMainLooper()
        // The rule dialog is added to the activity's fragment manager, not as a child of the
        // check-in dialog.
        assertTrue(activity.supportFragmentManager.fragments.any { it is CheckInRuleDialog })

        dialog.binding().tvCheckIn.performClick()
        // Signed out, the tap starts the login activity from the host activity.
        assertEquals(WXLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRedPacketShowsItsAmountAndLeadsToTheEndGuideOnDaySevenAndTheStartGuideBefore() {
        AppSettings.userToken = "token"
        // Seven stored days lead to the end guide and three to the start guide; both cases run the
        // same steps.
        for ((days, guide) in listOf(7 to CheckInGuideEndDialog::class.java, 3 to CheckInGuideStartDialog::class.java)) {
            checkedInDays(days)
            val packet = CheckInGetRedPacketDialog.newInstance(12_300L)
            packet.show(activity.supportFragmentManager, "packet$days")
            ShadowLooper.idleMainLooper()
            // 12_300 shows as 1.23, the amount divided by 10000.
            assertEquals("1.23", packet.binding.tvRedPacketArrival.text.toString())

            // After three seconds of main-looper time the packet is expected to close and open the
            // guide for the stored day count.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            val shown = activity.supportFragmentManager.fragments.first { guide.isInstance(it) }
            // Either still being removed or already gone, since the dismissal may not have
            // finished.
            assertTrue(packet.isRemoving || !packet.isAdded)

            // the guide's check-in button shows its ad and closes the guide
            val ads = FLAdLoader.getShown().size
            // Day seven's guide uses btn_close as this button and the start guide uses
            // iv_check_in_ends_close.
            shown.requireView().findViewById<View>(if (days == 7) R.id.btn_close else R.id.iv_check_in_ends_close).performClick()
            ShadowLooper.idleMainLooper()
            // Exactly one more ad is recorded per click.
            assertEquals(ads + 1, FLAdLoader.getShown().size)
            assertTrue(!shown.isAdded)
        }

        // closed before its three seconds are up, the red packet leads to no guide
        val closedEarly = CheckInGetRedPacketDialog.newInstance(12_300L)
        closedEarly.show(activity.supportFragmentManager, "early")
        ShadowLooper.idleMainLooper()
        closedEarly.dismiss()
        // Counted right after the dismiss call: one fragment fewer after idling shows that the
        // packet went away and no guide took its place.
        val dialogs = activity.supportFragmentManager.fragments.size
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(dialogs - 1, activity.supportFragmentManager.fragments.size)
    }
}
