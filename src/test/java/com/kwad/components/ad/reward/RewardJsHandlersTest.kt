package com.kwad.components.ad.reward

import android.os.Looper
import com.kwad.components.ad.reward.k.g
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
}
