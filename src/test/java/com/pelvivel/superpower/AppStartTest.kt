/*
 * Drives the launch path through Robolectric. The splash activity is set up, the activity it
 * starts is read from its shadow, and that activity is then built from the very intent the splash
 * sent. The second test first stores a review-mode flag in the config preferences, and with it the
 * splash routes to OrganMainActivity instead of MainActivity. printViews walks the visible view
 * tree and logs its text so the first screen's content shows in the test output.
 */
package com.pelvivel.superpower

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvono.healthy.spring.ConfigHolder
import com.evvono.healthy.spring.ConfigLoader
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.ui.organ.OrganMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Starts the app from its launcher, as a user would, and prints what the first screen shows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensTheHomeScreen() {
        val splash = Robolectric.buildActivity(CNDCGJSplashActivity::class.java).setup().get()
        // The splash starts its successor during setup, so the intent is already recorded when
        // setup returns.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Building from the captured intent passes on any extras the splash put there.
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Runs posted tasks so views filled in after creation are in place before the tree is
        // printed.
        ShadowLooper.idleMainLooper()
        println("First screen: ${home.javaClass.simpleName}")
        printViews(home.window.decorView, "  ")
        assertTrue(home.findViewById<View>(com.evvono.healthy.spring.R.id.tab_group)!!.isShown)
    }

    @Test
    fun launcherOpensTheHealthHomeInReview() {
        // commit writes synchronously, so the flag is stored before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE).edit()
            .putString(ConfigHolder.Keys.REVIEW_MODE, """{"enabled":true}""").commit()
        val splash = Robolectric.buildActivity(CNDCGJSplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OrganMainActivity::class.java.name, next.component!!.className)

        val home = Robolectric.buildActivity(OrganMainActivity::class.java, next).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(com.evvono.healthy.spring.R.id.bottom_navigation)!!
        // The first bottom tab must carry the home string as its title.
        assertEquals(home.getString(com.evvono.healthy.spring.R.string.home), tabs.menu.getItem(0).title)
    }

    private fun printViews(view: View, indent: String) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown) return
        // Empty or missing text gives no suffix, so a TextView adds its quoted text only when it
        // shows something.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Only views with text or with children get a line, which keeps empty leaves out of the
        // log.
        if (text.isNotEmpty() || view is ViewGroup && view.childCount > 0) {
            println("$indent${view.javaClass.simpleName}$text")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
    }
}
