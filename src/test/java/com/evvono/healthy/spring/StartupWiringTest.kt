package com.evvono.healthy.spring

import androidx.fragment.app.FragmentActivity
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
}
