/*
 * Exercises the WeChat sign-in screen against a local BackendServer that is started before each
 * test and stopped after it. WeChat's answer is simulated by posting a LoginAppEvent that wraps a
 * WeChatAuthEvent carrying a code. The server request completes outside the main looper, so
 * idleUntil alternates looper runs with short sleeps until the expected state appears. The tests
 * cover the agreement check, a sign-in that reaches the guide dialog and then the home screen, a
 * reused code refused with the server's message, and the timeout that shows the fail dialog.
 */
package com.pelvivel.superpower.ui.login

import android.view.View
import com.evvono.healthy.backend.BackendServer
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.LoginAppEvent
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.WeChatAuthEvent
import com.pelvivel.superpower.ui.WXLoginActivity
import com.pelvivel.superpower.ui.dialog.LoginWxFailDialog
import com.pelvivel.superpower.ui.dialog.LoginingDialog
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog
import com.pelvivel.superpower.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class WeChatLoginTest {
    @get:Rule
    val bus = BusReset()

    private val server = BackendServer()

    @Before
    fun startServer() {
        // The app is pointed at the address that start() returns, so every request made in the
        // test goes to this server.
        AppSettings.serverUrl = server.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun start() = Robolectric.buildActivity(WXLoginActivity::class.java).setup().get()

    /** Runs the main looper until [done] holds, while the sign-in request crosses to the server. */
    private fun idleUntil(done: () -> Boolean) {
        // Runs at most 200 rounds with a 20 ms sleep each, roughly 4 seconds. If done never holds,
        // it returns quietly, and the assertion after it fails instead.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theLoginButtonNeedsTheAgreementTicked() {
        val activity = start()
        val tip = activity.findViewById<View>(R.id.agree_tip_text)!!
        activity.findViewById<View>(R.id.login_button)!!.performClick()
        // Clicking login without the agreement ticked only reveals the tip.
        assertEquals(View.VISIBLE, tip.visibility)

        activity.findViewById<View>(R.id.agree_container)!!.performClick()
        assertEquals(View.GONE, tip.visibility)
        ShadowToast.reset()
        Thread.sleep(600) // past the guard against a double click
        activity.findViewById<View>(R.id.login_button)!!.performClick()
        assertEquals(1, ShadowToast.shownToastCount()) // WeChat is not installed here
    }

    @Test
    fun aLoginThroughWeChatsAnswerReachesTheHomeScreen() {
        val activity = start()
        EventBus.getDefault().post(LoginAppEvent(WeChatAuthEvent(true, "code-1")))
        val fm = activity.supportFragmentManager
        idleUntil { fm.fragments.any { it is Common03GuideDialog } }
        assertTrue(AppSettings.userToken.isNotEmpty())
        // The account email that is stored is the code that was sent, "code-1".
        assertEquals("code-1", AppSettings.accountEmail)

        val guide = fm.fragments.filterIsInstance<Common03GuideDialog>().single()
        guide.binding.btnWechatWithdrawal.performClick()
        ShadowLooper.idleMainLooper()
        // The guide's withdrawal button opens the home screen, leaves the page size at 1 and
        // finishes the login screen.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(1, AccountManager.instance().pageSize)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedCodeToastsTheServersMessage() {
        val activity = start()
        EventBus.getDefault().post(LoginAppEvent(WeChatAuthEvent(true, "code-2")))
        // The first use of "code-2" signs in. Clearing the token afterwards lets the same code be
        // sent a second time.
        idleUntil { AppSettings.userToken.isNotEmpty() }
        AppSettings.userToken = ""
        ShadowToast.reset()

        EventBus.getDefault().post(LoginAppEvent(WeChatAuthEvent(true, "code-2")))
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("WeChat code already used", ShadowToast.getTextOfLatestToast())
        // The refusal is reported only by a toast carrying the server's text, with no fail dialog.
        assertFalse(activity.supportFragmentManager.fragments.any { it is LoginWxFailDialog })
    }

    @Test
    fun noAnswerWithinSixtySecondsShowsTheFailDialog() {
        val activity = start()
        LoginingDialog().show(activity.supportFragmentManager, "logining")
        // 61 seconds of looper time pass the sixty second wait with no answer posted, which leads
        // to the fail dialog.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(activity.supportFragmentManager.fragments.any { it is LoginWxFailDialog })
    }
}
