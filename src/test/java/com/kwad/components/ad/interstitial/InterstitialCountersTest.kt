/*
 * Robolectric tests for stored ad counters and an ad check, driven through the application
 * context. The first test seeds JSON records with y, calls J, K and L on the counter objects, and
 * reads the results with cM, cN and cO. The second test passes AdTemplate objects to a.a.j and
 * compares its result, the template's mDownloadType and the new KCLogReporter entries.
 */
package com.kwad.components.ad.interstitial

import com.kwad.sdk.commercial.KCLogReporter
import com.kwad.sdk.core.response.model.AdInfo
import com.kwad.sdk.core.response.model.AdTemplate
import com.kwad.sdk.utils.y
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        // The 5 in the seeded record is not carried into the count: two J calls give 2.
        assertEquals(2, com.kwad.components.ad.interstitial.c.a.cM())

        // the close record keeps two counts; starting it again clears the other one
        y.Y(app, """{"jy":4,"jz":6,"gJ":0}""")
        com.kwad.components.ad.interstitial.c.b.K(app)
        assertEquals(0, com.kwad.components.ad.interstitial.c.b.cM())
        com.kwad.components.ad.interstitial.c.b.J(app)
        // Call order matters here. K before any J leaves cM at 0, while J then K gives cM 1 and cN
        // 2.
        com.kwad.components.ad.interstitial.c.b.K(app)
        assertEquals(1, com.kwad.components.ad.interstitial.c.b.cM())
        assertEquals(2, com.kwad.components.ad.interstitial.c.b.cN())

        com.kwad.components.ad.interstitial.d.a.L(app)
        assertEquals(1, com.kwad.components.ad.interstitial.d.a.cO())
    }

    @Test
    fun anAdWithoutItsVideoIsNotPreloadedAndOneWithItIsWithoutACacheByDefault() {
        // KCLogReporter keeps entries from earlier calls, so only those added after this count are
        // compared.
        val before = KCLogReporter.getReports().size
        assertFalse(com.kwad.components.ad.interstitial.a.a.j(AdTemplate().apply { mUniqueId = "no-video" }))

        val video = AdInfo.AdMaterialInfo.MaterialFeature().apply { featureType = 1; materialUrl = "https://cdn.test/v.mp4" }
        val ad = AdTemplate().apply {
            mUniqueId = "video"
            adInfoList = listOf(AdInfo().apply { adMaterialInfo = AdInfo.AdMaterialInfo().apply { materialFeature = listOf(video) } })
        }
        assertTrue(com.kwad.components.ad.interstitial.a.a.j(ad))
        assertEquals(1, ad.mDownloadType)
        // The slice covers both j calls, so the fail and start entries are checked in that order
        // across them.
        assertEquals(listOf("fail", "start"), KCLogReporter.getReports().drop(before).map { it.key })
    }
}
