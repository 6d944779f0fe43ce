/*
 * Robolectric tests for the reward state flow. RewardStateManager takes status updates for an ad,
 * reports the reward, pays extra rewards to the listener registered under the ad's id, pushes
 * states to handlers added with addListener, and shows a result toast. Whether a caller context is
 * set decides the last field of the reward report, true or false. The last test checks that
 * RewardResultJsHandler hands parsed results over to the main thread.
 */
package com.kwad.components.ad.reward

import android.os.Looper
import com.kwad.components.ad.reward.listener.RewardListenerRegistry
import com.kwad.components.ad.reward.state.RewardResultJsHandler
import com.kwad.components.ad.reward.state.RewardState
import com.kwad.components.ad.reward.state.RewardStateManager
import com.kwad.components.core.webview.jshandler.RewardStateJsHandler
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.core.JsonInfo
import com.kwad.sdk.core.report.AdReporter
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo
import com.kwad.sdk.core.response.model.AdResultData
import com.kwad.sdk.core.response.model.AdTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RewardStateTest {
    private val ad = AdTemplate().apply { mUniqueId = "ad-1" }
    /**
     * getInstance returns one shared manager. JUnit builds a new test object for each test, so
     * reset() clears whatever an earlier test left before every test.
     */
    private val manager = RewardStateManager.getInstance().apply { reset() }
    private val caller = RewardCallerContext().apply {
        // With this neoPageType set on the caller, the reward report ends in true. With no caller
        // set, the second test sees false.
        mAdResultData = AdResultData().apply { adGlobalConfigInfo = AdGlobalConfigInfo().apply { neoPageType = 1 } }
    }

    @Test
    fun theRewardIsVerifiedAndReportedOnceAndEachStateReachesThePage() {
        val extraRewards = mutableListOf<Int>()
        RewardListenerRegistry.put("ad-1", KsRewardVideoAd.RewardAdInteractionListener { extraRewards += it })
        val pageStates = mutableListOf<JsonInfo>()
        // Every state the manager later pushes to this handler lands in pageStates.
        val page = RewardStateJsHandler().apply { handleJsCall("{}", { pageStates += it }) }
        manager.setCallerContext(caller)
        manager.addListener(page)
        val reportsBefore = AdReporter.getReports().size

        // Called before any reward, showRewardResultOnce shows no toast. This does not use up its
        // single showing, since the toast still appears after the reward.
        manager.showRewardResultOnce(RuntimeEnvironment.getApplication())
        assertNull(ShadowToast.getLatestToast())
        manager.updateStatus(ad, RewardState.STATUS_REWARD_REACHED)
        // The repeated update yields one extra reward of 1 and one report, while the page still
        // records two states.
        manager.updateStatus(ad, RewardState.STATUS_REWARD_REACHED)

        assertEquals(listOf(1), extraRewards)
        assertEquals(listOf("rewardReached:ad-1:true"), AdReporter.getReports().drop(reportsBefore))
        assertEquals(2, pageStates.size)
        assertEquals(RewardState.STATUS_REWARD_REACHED, pageStates.last().toJson().getInt("status"))
        // the result toast shows once
        manager.showRewardResultOnce(RuntimeEnvironment.getApplication())
        manager.showRewardResultOnce(RuntimeEnvironment.getApplication())
        assertEquals(1, ShadowToast.shownToastCount())

        // while the page locks its status, a reset to none is ignored
        caller.mStatusLocked = true
        manager.updateStatus(ad, RewardState.STATUS_NONE)
        assertEquals(RewardState.STATUS_REWARD_REACHED, manager.state.status)
        caller.mStatusLocked = false
        manager.updateStatus(ad, RewardState.STATUS_NONE)
        assertEquals(RewardState.STATUS_NONE, manager.state.status)
    }

    @Test
    fun aRewardReachedWithNoCallerIsReportedAsNoNeoPage() {
        val reportsBefore = AdReporter.getReports().size
        manager.updateStatus(ad, RewardState.STATUS_REWARD_REACHED)
        assertEquals(listOf("rewardReached:ad-1:false"), AdReporter.getReports().drop(reportsBefore))
    }

    @Test
    fun thePagesRewardResultIsReadAndHandedOnOnTheMainThread() {
        val states = mutableListOf<RewardState>()
        val handler = RewardResultJsHandler { states += it }
        // The call runs on another thread and is joined. states stays empty until the main looper
        // is idled, so the result is delivered on the main thread.
        Thread { handler.handleJsCall("""{"type":2,"status":1}""", { }) }.apply { start(); join() }
        assertEquals(0, states.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, states.single().type)
        assertEquals(RewardState.STATUS_REWARD_REACHED, states.single().status)
    }
}
