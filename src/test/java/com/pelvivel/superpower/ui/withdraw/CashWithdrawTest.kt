package com.pelvivel.superpower.ui.withdraw

import androidx.fragment.app.FragmentActivity
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.GuideView
import com.pelvivel.superpower.BusReset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CashWithdrawTest {
    @get:Rule
    val bus = BusReset()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun open(): CashWithdrawDialog {
        val dialog = CashWithdrawDialog()
        dialog.show(activity.supportFragmentManager, "cash")
        ShadowLooper.idleMainLooper()
        return dialog
    }

    private fun guideShown(dialog: CashWithdrawDialog): Boolean {
        val root = dialog.dialog!!.window!!.decorView as android.view.ViewGroup
        return (0 until root.childCount).any { root.getChildAt(it) is GuideView }
    }

    @Test
    fun withdrawChecksTheBalanceThenTheThresholds() {
        AppSettings.accountGuideShown = true
        AccountManager.getInstance().coins = 100 * 10000
        val dialog = open()
        assertEquals("100.00", dialog.binding.tvBalance.text.toString())

        dialog.binding.btnWithdraw.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        AccountManager.getInstance().coins = 400 * 10000
        dialog.binding.btnWithdraw.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)

        AppSettings.lastSyncTime = 20
        repeat(28) { AccountManager.getInstance().coins = AccountManager.getInstance().coins + 1 }
        dialog.binding.btnWithdraw.performClick()
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun anAmountIsSelectedAloneAndNothingSelectedReadsNoItem() {
        AppSettings.accountGuideShown = true
        val dialog = open()
        val adapter = dialog.cashAdapter
        assertEquals(0 to 300, adapter.findSelected())

        adapter.selectItem(2)
        assertEquals(2 to 1000, adapter.findSelected())
        assertEquals(listOf(false, false, true, false), adapter.items.map { it.second })

        adapter.setItems(adapter.items.map { it.first to false })
        assertEquals(-1 to 0, adapter.findSelected())
    }

    @Test
    fun theAccountGuideShowsOnceWhateverTheLocationSetting() {
        AppSettings.accountGuideShown = false
        AppSettings.locationEnabled = true
        val dialog = open()
        assertTrue(guideShown(dialog))

        val root = dialog.dialog!!.window!!.decorView
        root.findViewById<android.view.View>(com.evvono.healthy.spring.R.id.next_guide).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(AppSettings.accountGuideShown)
        assertFalse(dialog.isAdded)

        val again = open()
        assertFalse(guideShown(again))
        assertNotNull(again.binding)
    }
}
