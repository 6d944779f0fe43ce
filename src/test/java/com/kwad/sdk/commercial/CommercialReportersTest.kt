/*
 * Robolectric tests for the commercial reporters, which add ReportBuilder entries to
 * KCLogReporter. FilteredReporter drops events whose message holds a keyword from the SDK info
 * service's filter config. EventReporter, SceneReporter and MessageReporter fill their own
 * parameter types, and ClickInfo.create reads its fields from a template. The SdkInfoService in
 * ServiceProvider is global, so it is set back to null once a test is done with it.
 */
package com.kwad.sdk.commercial

import com.kwad.sdk.commercial.event.ActionBuilder
import com.kwad.sdk.commercial.event.EventReporter
import com.kwad.sdk.commercial.filter.CommercialEvent
import com.kwad.sdk.commercial.filter.FilteredReporter
import com.kwad.sdk.commercial.message.MessageParamsBuilder
import com.kwad.sdk.commercial.message.MessageReporter
import com.kwad.sdk.commercial.scene.CommercialIdInfo
import com.kwad.sdk.commercial.scene.SceneReporter
import com.kwad.sdk.contentalliance.click.ClickInfo
import com.kwad.sdk.core.response.model.AdInfo
import com.kwad.sdk.core.response.model.AdTemplate
import com.kwad.sdk.service.ServiceProvider
import com.kwad.sdk.service.api.SdkInfoService
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommercialReportersTest {
    private val ad = AdTemplate().apply {
        mUniqueId = "ad-3"
        adStyle = 2
        contentType = 4
        mOutClickTimeParam = 1234L
    }

    /**
     * Counting before the block and dropping afterwards leaves just the block's entries, in the
     * order they were added.
     */
    private fun reportedDuring(block: () -> Unit): List<ReportBuilder> {
        val before = KCLogReporter.getReports().size
        block()
        return KCLogReporter.getReports().drop(before)
    }

    @Test
    fun anEventWhoseMessageHoldsABlockedKeywordIsNotReported() {
        // The config blocks "token", so the first two calls, whose messages contain it, add
        // nothing.
        ServiceProvider.put(SdkInfoService::class.java, object : SdkInfoService {
            override fun getFilterConfigJson() = """{"blockedKeywords":["token"]}"""
            override fun getLatitude() = 0.0
            override fun getLongitude() = 0.0
        })
        val reports = reportedDuring {
            FilteredReporter.reportEvent(ad, 5, "bad token 42", 1, 2)
            FilteredReporter.reportErrorUnlessBlocked(ad, 6, "no token")
            FilteredReporter.reportEvent(ad, 5, "slow load", 10, 20)
            FilteredReporter.reportDetailedEvent(ad, 7, "render", "a", 3, "b", 4)
        }
        ServiceProvider.put(SdkInfoService::class.java, null)

        val events = reports.map { it.msgParams as CommercialEvent }
        // For reportEvent the arguments 10, 20 come out as posX 20 and posY 10.
        assertEquals(listOf(2, 3), events.map { it.stage })
        assertEquals(listOf(20, 10), events.first().let { listOf(it.posX, it.posY) })
        // The sample rate depends on the call: 0.001 for reportEvent and 0.01 for
        // reportDetailedEvent.
        assertEquals(listOf(0.001, 0.01), reports.map { it.sampleRate })
        assertEquals("ad-3", events.last().adUniqueId)
    }

    @Test
    fun theReportersBuildTheirEntries() {
        val actions = reportedDuring {
            ad.mInstallApkFromSDK = false
            ad.mClickOpenAppStore = true
            EventReporter.reportAppOpen(ad)
            EventReporter.reportInstallError(ad, 1, "https://apk.test/a.apk")
        }.map { it.sampleRate to it.msgParams as ActionBuilder }
        // With mInstallApkFromSDK false and mClickOpenAppStore true, reportAppOpen gives status 8,
        // with both install source and install channel set to 2.
        assertEquals(listOf(8, 2, 2), actions[0].second.let { listOf(it.status, it.installSource, it.installChannel) })
        // an install error is always reported, with code 100003
        assertEquals(1.0, actions[1].first, 0.0)
        assertEquals(100003, actions[1].second.errorCode)

        // of an ad's missing information, only the click url that is no link is reported
        val issues = reportedDuring {
            // The single entry's value is the offending h5Url text itself.
            SceneReporter.reportMissingInfo(AdTemplate().apply {
                llsid = 5
                posId = 3
                adInfoList = listOf(AdInfo().apply {
                    adBaseInfo = AdInfo.AdBaseInfo().apply { adOperationType = 1 }
                    adConversionInfo = AdInfo.AdConversionInfo().apply { h5Url = "landing" }
                    adMaterialInfo = AdInfo.AdMaterialInfo().apply {
                        materialFeature = listOf(AdInfo.AdMaterialInfo.MaterialFeature().apply {
                            featureType = 1
                            materialUrl = "https://cdn.test/v.mp4"
                        })
                    }
                })
            })
        }
        assertEquals(listOf("landing"), issues.map { (it.msgParams as CommercialIdInfo).value })

        val messages = reportedDuring {
            // The null ad adds no entry, so single() finds the second message alone.
            MessageReporter.reportTextMessage(null, "ignored")
            MessageReporter.reportTextMessage(ad, "hello")
        }
        assertEquals(SubBusinessType.MESSAGE, messages.single().subBusinessType)
        assertEquals("hello", (messages.single().msgParams as MessageParamsBuilder).content)

        val click = ClickInfo.create(ad)
        // The click info takes adStyle, contentType and mOutClickTimeParam from the template, here
        // 2, 4 and 1234.
        assertEquals(listOf(2L, 4L, 1234L), listOf(click.adStyle, click.contentType.toLong(), click.clickTime))
    }
}
