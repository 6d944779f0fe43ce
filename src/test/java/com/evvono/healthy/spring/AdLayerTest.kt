package com.evvono.healthy.spring

import com.baidu.mobads.sdk.api.NativeResponse
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.`fun`.ad.sdk.ExpressInflater
import com.`fun`.ad.sdk.FunAdInteractionListener
import com.`fun`.ad.sdk.FunAdSdk
import com.`fun`.ad.sdk.channel.model.baidu.CustomProgressButton
import com.`fun`.ad.sdk.internal.api.config.Ssp
import com.qq.e.ads.nativ.NativeExpressADView
import com.win.opensdk.PBDrawVideo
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

        // another sid keeps its own count: one load reaches no limit
        val fresh = JumpLimiter("fresh")
        fresh.saveLayerInfo("fresh", 8)
        assertFalse(fresh.shouldSkip("[]", "fresh", 0, 10))
        assertTrue(deep.shouldSkip("[]", "deep", 4, 10))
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

    @Test
    fun theChannelAdaptersStartShowsReportEventsOnceAndPickTheLayoutByImageMode() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val pid = Ssp.Pid(Ssp("csj"), "p1", "native")
        val seen = mutableListOf<String>()
        val listener = object : FunAdInteractionListener {
            override fun onAdShow(sid: String, sspType: String, pid: String) { seen += "show:$sid:$sspType:$pid" }
            override fun onAdClicked(sid: String, sspType: String, pid: String) { seen += "click:$sid:$sspType:$pid" }
        }
        var inflated = 0
        val inflater = ExpressInflater { inflated++ }

        // a draw video: its view is the ad's, and its show starts with the position and the listener
        val provider = DrawVideoProvider(pid)
        val video = PBDrawVideo(android.view.View(context))
        val bridger = DrawVideoBridger(provider, provider)
        assertTrue(bridger.createExpressView(video) === video.drawVideoView)
        bridger.showExpress(android.app.Activity(), inflater, "sid", video, null, listener)
        assertTrue(provider.showHelper.shows[video]!!.listener === listener)

        // an express video ad gets a video listener; a picture ad none
        val manager = ExpressAdManager(pid)
        val videoAd = ExpressAdHolder(NativeExpressADView(context) { 2 }, null)
        val pictureAd = ExpressAdHolder(NativeExpressADView(context) { 1 }, null)
        ExpressNativeAdBridger(manager, manager).showExpress(null, inflater, "sid", videoAd, null, listener)
        ExpressNativeAdBridger(manager, manager).showExpress(null, inflater, "sid", pictureAd, null, listener)
        assertTrue(videoAd.adView.mediaListener != null && pictureAd.adView.mediaListener == null)
        assertEquals(3, inflated)

        // clicks and shows reach the listener each time and are reported with whether they repeat
        val controller = AdController(pid)
        val events = NativeAdInteractionListener(controller, AdInstance("tag"), listener, "sid")
        events.onAdShow(null)
        events.onAdClicked(null, null)
        events.onAdCreativeClick(null, null)
        assertEquals(listOf("show:sid:csj:p1", "click:sid:csj:p1", "click:sid:csj:p1"), seen)
        assertEquals(listOf("show:tag:false", "click:tag:false", "creative_click:tag:true"), controller.reports)

        // a status change updates the download button; the rest goes to the exposure listener
        val button = CustomProgressButton()
        var clicks = 0
        val exposure = object : AdExposureListener {
            override fun onADExposed() {}
            override fun onADExposureFailed(cause: Int) {}
            override fun onAdClick() { clicks++ }
        }
        val adapter = NativeAdInteractionAdapter(exposure, button, NativeResponse { 3 })
        adapter.onADStatusChanged()
        adapter.onAdClick()
        assertEquals(3 to 1, button.status to clicks)

        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", NativeAdUtils.buildPersonalAdsParam(false))
        val ad = TTNativeAd { 3 }
        assertTrue(NativeAdUtils.createNativeView(ad)!!.ad === ad)
        assertEquals(null, NativeAdUtils.createNativeView(TTNativeAd { 7 }))
        // an ad whose inner fields cannot be found gives no content
        assertEquals(null, ReflectAdRipper(pid).getRippedAdInternal(AdWrapper(Any())))
    }

    @Test
    fun theWaterfallPutsTheHigherPricedLoaderFirstAndAFurtherKeyBreaksTies() {
        fun loader(price: Double, id: String) = JyNativeLoader(Ssp.Pid(Ssp("jy"), id, "jyNative").apply { basePrice = price })
        val loaders = listOf(loader(1.0, "a"), loader(3.0, "b"), loader(2.0, "c"), loader(3.0, "d"))
        fun ids(c: Comparator<in JyNativeLoader>) = loaders.sortedWith(c).map { it.pid.pid }
        assertEquals(listOf("b", "d", "c", "a"), ids(PidComparator.INSTANCE))
        assertEquals(listOf("a", "c", "b", "d"), ids(PidComparator.INSTANCE.reversed()))
        val byIdDown = `j$`.util.function.ToIntFunction<Any?> { -(it as JyNativeLoader).pid.pid[0].code }
        assertEquals(listOf("d", "b", "c", "a"), ids(PidComparator.INSTANCE.thenComparingInt(byIdDown)))
    }
}
