/*
 * Robolectric test of RewardVideoLoader.loadRewardVideoAd against answers fed in through
 * KsAdLoadManager.serve, with a listener that logs each callback as text in events. Each load is
 * followed by idling the main looper before events are read. events is cleared between cases, so
 * each assertion sees one load's callbacks in order: result before loaded on success, and a single
 * error on failure.
 */
package com.kwad.components.ad.reward

import android.os.Looper
import com.kwad.components.ad.KsAdLoadManager
import com.kwad.components.ad.reward.loader.RewardVideoLoader
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.core.network.ErrorCode
import com.kwad.sdk.core.response.model.AdInfo
import com.kwad.sdk.core.response.model.AdResultData
import com.kwad.sdk.core.response.model.AdTemplate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardVideoLoaderTest {
    private val events = mutableListOf<String>()
    private val listener = object : KsLoadManager.RewardVideoAdListener {
        override fun onError(code: Int, msg: String) { events += "error $code" }
        override fun onRewardVideoResult(ads: List<KsRewardVideoAd>) { events += "result ${ads.size}" }
        override fun onRewardVideoAdLoad(ads: List<KsRewardVideoAd>) { events += "loaded ${ads.size}" }
    }
    private val scene = KsScene { 9001L }

    /**
     * Builds an answer with one ad whose material carries only the given material type, with no
     * material features.
     */
    private fun answer(materialType: Int) = AdResultData().apply {
        setAdTemplateList(listOf(AdTemplate().apply {
            adInfoList = listOf(AdInfo().apply { adMaterialInfo = AdInfo.AdMaterialInfo().apply { this.materialType = materialType } })
        }))
    }

    @Test
    fun aVideoAdIsReadyOnceCachedAndAnAnswerWithoutAValidAdIsAnError() {
        // Nothing has been served yet, so this first load gets KsAdLoadManager's default answer,
        // and one ad is expected.
        RewardVideoLoader.loadRewardVideoAd(scene, listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("result 1", "loaded 1"), events)

        // a video ad without its video is no valid ad
        events.clear()
        KsAdLoadManager.serve(answer(1))
        RewardVideoLoader.loadRewardVideoAd(scene, listener)
        shadowOf(Looper.getMainLooper()).idle()
        // Type 1 material without a feature ends in one error carrying NO_VALID_AD's code and no
        // result callback.
        assertEquals(listOf("error ${ErrorCode.NO_VALID_AD.errorCode}"), events)

        // an image ad needs no caching
        events.clear()
        KsAdLoadManager.serve(answer(2))
        RewardVideoLoader.loadRewardVideoAd(scene, listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("result 1", "loaded 1"), events)
    }
}
