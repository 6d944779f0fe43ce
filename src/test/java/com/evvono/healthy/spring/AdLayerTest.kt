package com.evvono.healthy.spring

import com.`fun`.ad.sdk.FunAdSdk
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    @Test
    fun theWaterfallSkipsLayersFarBelowTheBestOnlyOnceItsLoadLimitIsReached() {
        FunAdSdk.setJumpParameter(null)
        val limiter = JumpLimiter("sid")
        limiter.saveLayerInfo("sid", 4)
        limiter.saveLayerInfo("sid", 2)
        // two loads of the three allowed: nothing is skipped yet
        assertFalse(limiter.shouldSkip("[]", "sid", 0, 10))
        limiter.saveLayerInfo("sid", 6)
        limiter.saveLayerInfo("sid", 6)
        // the limit is reached; the best layer stays 2, and no layer lies more than three above it
        assertEquals(2, JumpPrefs.getHighestLayer("sid"))
        assertFalse(limiter.shouldSkip("[]", "sid", 0, 10))

        // with 8 as the best layer, layers below 5 are skipped
        val deep = JumpLimiter("deep")
        repeat(4) { deep.saveLayerInfo("deep", 8) }
        assertTrue(deep.shouldSkip("[]", "deep", 4, 10))
        assertFalse(deep.shouldSkip("[]", "deep", 5, 10))
        // a saved best layer beyond this waterfall's layers counts for nothing
        assertFalse(deep.shouldSkip("[]", "deep", 4, 6))
    }

    @Test
    fun adClicksAreReportedOnceWithinHalfASecond() {
        AnalyticsTracker.init()
        val before = MobclickAgent.getEvents().count { it.id == "dd_ad" }
        AdEventTracker.reportClick("pkg", "home", "ch")
        AdEventTracker.reportClick("pkg", "home", "ch")
        AdEventTracker.reportLoad("pkg", "home", "ch", true, 1)
        val events = MobclickAgent.getEvents().filter { it.id == "dd_ad" }.drop(before)
        assertEquals(2, events.size)
        assertEquals("cl", events[0].params["ad_act"])
        assertEquals("ld", events[1].params["ad_act"])
    }

    @Test
    fun theJyChannelMakesALoaderForEachOfItsAdTypesAndNoneForAnother() {
        val factory = PidLoaderFactory()
        val types = listOf("jyNative", "jySplash", "jyDrawVideo", "jyRewardVideo", "jyInterstitial")
        assertEquals(
            listOf(JyNativeLoader::class, JySplashLoader::class, JyDrawVideoLoader::class, JyRewardVideoLoader::class, JyInterstitialLoader::class),
            types.map { factory.create(com.`fun`.ad.sdk.internal.api.config.Ssp.Pid(it))!!::class }
        )
        assertEquals("jySplash", factory.create(com.`fun`.ad.sdk.internal.api.config.Ssp.Pid("jySplash")).pid.type)
        assertEquals(null, factory.create(com.`fun`.ad.sdk.internal.api.config.Ssp.Pid("csjNative")))
    }
}
