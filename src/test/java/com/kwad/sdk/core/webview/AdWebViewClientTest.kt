package com.kwad.sdk.core.webview

import android.webkit.WebView
import com.kwad.sdk.commercial.KCLogReporter
import com.kwad.sdk.commercial.model.WebViewLoadMsg
import com.kwad.sdk.core.webview.client.AdWebViewClient
import com.kwad.sdk.core.webview.storage.WebViewReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdWebViewClientTest {
    private val app = RuntimeEnvironment.getApplication()
    private val webView = WebView(app)

    @Test
    fun aPageLoadsOnlyWithAConfigAndWithinItsTimeLimit() {
        val client = AdWebViewClient()
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://ad.test/page"))

        val config = AdWebViewClient.ClientConfig(app).enableTimeLimit(true)
        client.setClientConfig(config)
        // with the limit on, a load before the start time is set, or 600 ms after it, is blocked
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://ad.test/page"))
        config.setStartTimeMillis(System.currentTimeMillis())
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://ad.test/page"))
        config.setStartTimeMillis(System.currentTimeMillis() - 5_000)
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://ad.test/page"))
        // with the limit off again, the time does not count
        config.enableTimeLimit(false)
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://ad.test/page"))
    }

    @Test
    fun pageErrorsAndTheLoadResultsOfThePageAreReported() {
        val errors = mutableListOf<Int>()
        val client = AdWebViewClient().apply {
            setUniqueId("page-1")
            setClientConfig(AdWebViewClient.ClientConfig(app).setPageStateListener(object : KsAdWebView.PageStateListener {
                override fun onPageFinished() {}
                override fun onPageStart() {}
                override fun onReceivedHttpError(errorCode: Int, description: String, failingUrl: String) { errors += errorCode }
            }))
        }
        val before = KCLogReporter.getReports().size
        client.onReceivedError(webView, -2, "host lookup", "https://ad.test/page")

        // the page's own load result (its keys are hidden and read alike): one that is not a success is a failure,
        // and the page's stats are done with
        client.onPageStarted(webView, "https://ad.test/page", null)
        WebViewReporter.recordJsonLoad("https://ad.test/page", "page-1", "", """{"":"{}"}""")

        assertEquals(listOf(-2), errors)
        val msgs = KCLogReporter.getReports().drop(before).map { it.msgParams as WebViewLoadMsg }
        assertEquals(listOf(2, 2), msgs.map { it.state })
        assertEquals(listOf("host lookup", "{}"), msgs.map { it.failReason })
        assertFalse(WebViewReporter.statsCache.containsKey("page-1"))
    }
}
