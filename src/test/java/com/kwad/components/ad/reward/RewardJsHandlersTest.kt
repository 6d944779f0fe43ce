package com.kwad.components.ad.reward

import android.os.Looper
import android.content.Intent
import com.kwad.components.ad.reward.k.a_2
import com.kwad.components.ad.reward.k.g
import com.kwad.components.ad.reward.k.p
import com.kwad.components.ad.reward.k.q
import com.kwad.components.ad.reward.k.t
import com.kwad.components.core.playable.a
import com.kwad.components.core.webview.jshandler.ap
import com.kwad.sdk.core.report.AdReporter
import com.kwad.sdk.core.response.model.AdInfo
import com.kwad.sdk.core.response.model.AdTemplate
import com.kwad.sdk.core.webview.b_2
import org.robolectric.RuntimeEnvironment
import com.kwad.components.ad.reward.k.h
import com.kwad.components.ad.reward.k.i
import com.kwad.components.ad.reward.k.o
import com.kwad.components.core.webview.b.b.f
import com.kwad.sdk.core.JsonInfo
import com.kwad.sdk.core.webview.c.c
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardJsHandlersTest {
    private val replies = mutableListOf<JsonInfo>()
    private val page = c { replies += it }

    @Test
    fun theHandlersAnswerThePageAndPassItsMessagesOn() {
        // an answering handler replies with its value
        h(7).a("{}", page)
        assertEquals(7, (replies.single() as f).Zp)

        // a pusher sends nothing before the page has called it, then each status
        val status = o()
        status.Z(true)
        status.a("{}", page)
        status.Z(true)
        status.Z(false)
        assertEquals(listOf(1, 0), replies.drop(1).map { it.toJson().getInt("status") })
        status.onDestroy()
        status.Z(true)
        assertEquals(3, replies.size)

        // a message's value reaches the listener; one that is not JSON counts as 0
        val counts = mutableListOf<Int>()
        i { counts += it }.a("""{"":5}""", page)
        i { counts += it }.a("not json", page)
        assertEquals(listOf(5, 0), counts)

        // the toggle is read from the message and handed on on the main thread
        var toggled: Boolean? = null
        val toggle = object : g() { override fun U(on: Boolean) { toggled = on } }
        toggle.a("""{"xi":true}""", page)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(toggled!!)
    }

    @Test
    fun theHandlersOfTheRewardPageReachItsParts() {
        var dismissed = 0
        val ad = AdTemplate().apply {
            mUniqueId = "ad-7"
            adInfoList = listOf(AdInfo().apply { adConversionInfo = AdInfo.AdConversionInfo().apply { h5Url = "https://landing.test/p" } })
        }
        val reward = h_2().apply {
            oD = h_2.Page { dismissed++ }
            oE = h_2.Player { 12_000L }
            oG = a()
            mAdTemplate = ad
        }

        // the dismiss message closes the page's dialog on the main thread
        a_2(reward).a("""{"xa":""}""", page)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)

        // the playable's state goes to the page until the handler is destroyed
        val playable = p(reward).apply { a("{}", page) }
        reward.oG.dispatch(ap.a().apply { status = 3 })
        playable.onDestroy()
        reward.oG.dispatch(ap.a().apply { status = 4 })
        assertEquals(listOf(3), replies.map { it.toJson().getInt("status") })

        // a page action is reported with the player's duration, or the given one without the page
        val before = AdReporter.getReports().size
        q(reward, "end", 5_000L, b_2().apply { mAdTemplate = ad }).a("""{"actionType":140}""", page)
        q(null, "end", 5_000L, b_2().apply { mAdTemplate = ad }).a("""{"actionType":1}""", page)
        assertEquals(listOf("action:ad-7:true:12000", "action:ad-7:true:5000"), AdReporter.getReports().drop(before))
        assertTrue(reward.openedPages.isEmpty())

        // opening outside the page goes to the ad's landing page
        t(RuntimeEnvironment.getApplication(), reward).a("""{"xq":false}""", page)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://landing.test/p", opened.dataString)
    }
}
