/*
 * Covers the Mine settings fragment, the About and web pages, and the scan tab. The mine helper
 * builds a fresh OrganMainActivity and adds a new OrganSettingFragment on each call, so a second
 * call shows what the fragment reads back from SettingsStore. The tests check that the switch row
 * and the open state row write the store and update their views. They also check that rows start
 * the web, About and Contact activities, that the web page applies its settings and handles back
 * through its history, and that the scan tab lists three checks.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SettingsStore
import com.pelvivel.superpower.scan.ui.ScanFragment
import com.pelvivel.superpower.service.StepService
import com.pelvivel.superpower.ui.AboutUsActivity
import com.pelvivel.superpower.ui.ContactUsActivity
import com.pelvivel.superpower.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MineAndScanTest {

    private fun mine(): OrganSettingFragment {
        val activity = Robolectric.buildActivity(OrganMainActivity::class.java).setup().get()
        val mine = OrganSettingFragment.newInstance()
        // Added with commitNow, so the fragment's view exists as soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        return mine
    }

    @Test
    fun theSwitchRowFlipsTheStoredSwitchAndIsShownAfterARestart() {
        mine().requireView().findViewById<View>(R.id.layout_switch)!!.performClick()
        assertTrue(SettingsStore.isSwitchEnabled())

        // A new fragment shows the stored switch as checked, and a further click on the row turns
        // the stored value off again.
        val again = mine().requireView()
        assertTrue(again.findViewById<Switch>(R.id.switch_button)!!.isChecked)
        again.findViewById<View>(R.id.layout_switch)!!.performClick()
        assertFalse(SettingsStore.isSwitchEnabled())
    }

    @Test
    fun theOpenStateRowShowsTheStoredStateAndAClickResetsItAndTellsTheApp() {
        SettingsStore.setOpenState(1)
        val view = mine().requireView()
        val state = view.findViewById<TextView>(R.id.tv_open_state)!!
        // With open state 1 stored, the row shows the close label.
        assertEquals(view.context.getString(R.string.close), state.text.toString())

        // Clearing earlier service starts makes nextStartedService the one caused by this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices()
        view.findViewById<View>(R.id.layout_open_state)!!.performClick()
        assertEquals(0, SettingsStore.getOpenState())
        assertEquals(view.context.getString(R.string.common_open), state.text.toString())
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // The click sets the stored state to 0, switches the label to the open text and starts
        // StepService.
        assertEquals(StepService::class.java.name, started.component!!.className)
    }

    @Test
    fun mineOpensTheLegalPagesAboutAndSettings() {
        val view = mine().requireView()
        // Activity starts from both the fragment and the dialog are read from the application's
        // shadow, one nextStartedActivity per click, in click order.
        val app = shadowOf(RuntimeEnvironment.getApplication())

        view.findViewById<View>(R.id.layout_privacy_policy)!!.performClick()
        assertEquals(WebViewActivity::class.java.name, app.nextStartedActivity.component!!.className)

        view.findViewById<View>(R.id.layout_about_us)!!.performClick()
        val about = app.nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, about.component!!.className)

        view.findViewById<View>(R.id.layout_setting_dialog)!!.performClick()
        // The settings row opens a dialog, reached through ShadowDialog, whose contact row starts
        // the contact page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_contact_us).performClick()
        assertEquals(ContactUsActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutShowsTheVersionOpensTheAgreementAndCloses() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The label is expected to begin with "版本", Chinese for version.
        assertTrue(about.findViewById<TextView>(R.id.tv_about_version_name)!!.text.startsWith("版本"))
        about.findViewById<View>(R.id.tv_about_user_agreement)!!.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        about.findViewById<View>(R.id.iv_btn_back)!!.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun theWebPageLoadsWithItsSettingsAndBackGoesBackInItsHistoryFirst() {
        val url = "http://127.0.0.1:8080/agreement.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(WebViewActivity.EXTRA_URL, url)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.web_view)!!
        // The shadow WebView only records the last loaded URL, so the address is compared as given
        // in the extra.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertEquals(WebSettings.LOAD_NO_CACHE, web.settings.cacheMode)

        shadowOf(web).setCanGoBack(true)
        // With history available, the back key is consumed: onKeyDown returns true, goBack runs
        // once and the page stays open.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(page.isFinishing)
    }

    @Test
    fun theScanTabListsItsChecks() {
        val activity = Robolectric.buildActivity(OrganMainActivity::class.java).setup().get()
        val scan = ScanFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, scan).commitNow()
        // Idling lets the list's adapter be set up before its item count is read.
        ShadowLooper.idleMainLooper()
        val list = scan.requireView().findViewById<RecyclerView>(R.id.rv_scan_items)!!
        assertEquals(3, list.adapter!!.itemCount)
    }
}
