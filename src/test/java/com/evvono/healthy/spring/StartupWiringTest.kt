package com.evvono.healthy.spring

import androidx.fragment.app.FragmentActivity
import com.evvono.healthy.backend.BackendServer
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupWiringTest {
    @Test
    fun theApplicationTracksWhetherAScreenIsInFront() {
        val tracker = ActivityVisibilityTracker.getInstance()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertTrue(tracker.isInForeground)
        assertSame(controller.get(), tracker.resumedActivity.get())

        controller.pause().stop()
        assertFalse(tracker.isInForeground)
    }

    /** Idles the main thread until the stand-in has seen [count] config requests, or two seconds pass. */
    private fun awaitRequests(server: BackendServer, count: Int) {
        repeat(40) {
            if (server.configRequests < count) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
            }
        }
    }

    @Test
    fun theStartFetchesTheRemoteConfigAndRetriesOnItsSchedule() {
        // the loader keeps its store in a static field: drop an earlier test's application's store
        SystemUtils.prefs = null
        val server = BackendServer()
        AppSettings.serverUrl = server.start()
        try {
            // the start's request went out before the address was set and failed; the first retry follows at once
            awaitRequests(server, 1)
            assertEquals(1, server.configRequests)
            // its reply comes back and the loader counts a second attempt (the counter's key is hidden: "")
            repeat(40) {
                if (SystemUtils.prefs?.getInt("", 0) != 2) {
                    Thread.sleep(50)
                    ShadowLooper.idleMainLooper()
                }
            }
            assertEquals(2, SystemUtils.prefs!!.getInt("", 0))
            // the reply's code and data are read under one hidden key, so the loader retries: 15 s later
            ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS)
            awaitRequests(server, 2)
            assertEquals(1, server.configRequests)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            awaitRequests(server, 2)
            assertEquals(2, server.configRequests)
        } finally {
            server.stop()
        }
    }
}
