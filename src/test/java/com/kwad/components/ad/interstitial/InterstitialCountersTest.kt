package com.kwad.components.ad.interstitial

import com.kwad.sdk.utils.y
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InterstitialCountersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theDailyCountersCountTodayAndStartAgainFromARecordOfNoDay() {
        // a record without a day counts as none, and the next show starts the count again
        y.Z(app, """{"jx":5,"gJ":-1}""")
        assertEquals(0, com.kwad.components.ad.interstitial.c.a.cM())
        com.kwad.components.ad.interstitial.c.a.J(app)
        com.kwad.components.ad.interstitial.c.a.J(app)
        assertEquals(2, com.kwad.components.ad.interstitial.c.a.cM())

        // the close record keeps two counts; starting it again clears the other one
        y.Y(app, """{"jy":4,"jz":6,"gJ":0}""")
        com.kwad.components.ad.interstitial.c.b.K(app)
        assertEquals(0, com.kwad.components.ad.interstitial.c.b.cM())
        com.kwad.components.ad.interstitial.c.b.J(app)
        com.kwad.components.ad.interstitial.c.b.K(app)
        assertEquals(1, com.kwad.components.ad.interstitial.c.b.cM())
        assertEquals(2, com.kwad.components.ad.interstitial.c.b.cN())

        com.kwad.components.ad.interstitial.d.a.L(app)
        assertEquals(1, com.kwad.components.ad.interstitial.d.a.cO())
    }
}
