package com.pelvivel.superpower.ui.withdraw

import android.content.pm.PackageInfo
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.alipay.AlipayService
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AlipayHelper
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SwitchHomeEvent
import com.evvono.healthy.spring.WithdrawManager
import com.evvono.healthy.spring.WithdrawalResultEvent
import com.pelvivel.superpower.BusReset
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogFake
import com.pelvivel.superpower.ui.dialog.TomorrowWithdrawalFailDialog
import com.pelvivel.superpower.ui.dialog.WechatWithdrawalSuccessDialog
import com.pelvivel.superpower.ui.dialog.train.AbandonRaffleDialog
import com.pelvivel.superpower.ui.dialog.train.AbandonWithdrawDialog
import com.pelvivel.superpower.ui.dialog.train.CongratulateObtainDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    @get:Rule
    val bus = BusReset()

    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val events = ArrayList<Any>()

    @Subscribe
    fun onResult(event: WithdrawalResultEvent) {
        events.add(event.success)
    }

    @Subscribe
    fun onHome(event: SwitchHomeEvent) {
        events.add(event)
    }

    @Before
    fun reset() {
        AlipayService.getInstance().reset()
        AppSettings.bannerShown = false
    }

    private fun installAlipay() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = AlipayHelper.PACKAGE })
    }

    private fun <T : androidx.fragment.app.DialogFragment> T.open(): T {
        show(this@WithdrawTest.activity.supportFragmentManager, javaClass.simpleName)
        ShadowLooper.idleMainLooper()
        return this
    }

    private fun shown(type: Class<*>) = activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.isAdded }

    @Test
    fun theRaffleWinWithdrawsThroughAlipayOnlyWhenItIsInstalled() {
        AccountManager.getInstance().coins = 5000
        val dialog = CongratulateObtainDialog.create().apply { amount = 0.5 }.open()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        dialog.binding.layoutWithdraw.performClick()
        assertEquals(app.getString(R.string.plz_instal_alipay), ShadowToast.getTextOfLatestToast())
        assertFalse(AppSettings.bannerShown)
        dialog.binding.btnClose.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)

        installAlipay()
        val second = CongratulateObtainDialog.create().apply { amount = 0.5 }.open()
        second.binding.layoutWithdraw.performClick()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)

        assertTrue(AppSettings.bannerShown)
        assertEquals(2000, AccountManager.getInstance().coins)
        assertEquals(1, WithdrawManager.getCurrentStage())
        assertTrue(shown(AlipayWithdrawalSuccessDialogFake::class.java))
        assertFalse(second.isAdded)
    }

    @Test
    fun givingUpTheWithdrawalAsksFirstAndEachAnswerRuns() {
        installAlipay()
        val dialog = CongratulateObtainDialog.create().open()
        dialog.binding.btnClose.performClick()
        ShadowLooper.idleMainLooper()
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<AbandonWithdrawDialog>().single()

        ask.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(FLAdLoader.getShown().last().startsWith("reward:"))
        assertFalse(dialog.isAdded)

        var confirmed = false
        val raffle = AbandonRaffleDialog.newInstance().apply { setConfirmAction { confirmed = true } }.open()
        raffle.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(confirmed)
        assertFalse(raffle.isAdded)
    }

    @Test
    fun theResultDialogsTellTheHomeAndTheAdBox() {
        EventBus.getDefault().register(this)
        val tomorrow = TomorrowWithdrawalFailDialog.create().open()
        tomorrow.binding.btnComplete.performClick()
        val cancelled = TomorrowWithdrawalFailDialog.create().open()
        cancelled.binding.ivCancel.performClick()
        val success = WechatWithdrawalSuccessDialog.newInstance().open()
        success.binding.btnComplete.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(true, events[0])
        assertEquals(false, events[1])
        assertTrue(events[2] is SwitchHomeEvent)
        assertFalse(success.isAdded)
    }

    @Test
    fun alipayStatusFollowsTheDaysPayouts() {
        val statuses = ArrayList<Int>()
        val errors = ArrayList<String>()
        AlipayHelper.checkWithdrawStatus({ statuses.add(it) }, { errors.add(it) })
        assertEquals(1, errors.size)

        AlipayHelper.authorize({}, {}, { _, _ -> })
        AlipayHelper.checkWithdrawStatus({ statuses.add(it) }, { errors.add(it) })
        AccountManager.getInstance().coins = 10000
        var full: Boolean? = null
        AlipayHelper.withdraw({ _, isFull -> full = isFull }, { _, _ -> })
        AlipayHelper.checkWithdrawStatus({ statuses.add(it) }, { errors.add(it) })

        assertEquals(listOf(AlipayService.STATUS_READY, AlipayService.STATUS_DAILY_LIMIT), statuses)
        assertEquals(false, full)
        assertEquals(7000, AccountManager.getInstance().coins)
        var refused = false
        AlipayHelper.withdraw({ _, _ -> }, { _, _ -> refused = true })
        assertTrue(refused)
    }
}
