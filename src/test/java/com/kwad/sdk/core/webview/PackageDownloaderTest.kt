/*
 * Runs a real download of a hybrid package from a local HTTP server and checks the callback order,
 * the written file and the reported load states. The server starts when the test instance is built
 * and is stopped after each test, when the Context registered in ServiceProvider is also put back
 * to null. The download library's service is created by hand, and the test then pumps the main
 * looper until two callbacks have arrived or ten seconds have passed.
 */
package com.kwad.sdk.core.webview

import android.content.Context
import android.os.Looper
import com.kwad.sdk.commercial.KCLogReporter
import com.kwad.sdk.commercial.model.HybridLoadMsg
import com.kwad.sdk.core.webview.download.PackageDownloader
import com.kwad.sdk.hybrid.data.HybridPackageInfo
import com.kwad.sdk.service.ServiceProvider
import com.liulishuo.filedownloader.services.FileDownloadService
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.time.Duration
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackageDownloaderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port; packageUrl reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/h5.zip") { exchange ->
            val body = "zip-bytes".toByteArray()
            // The exact body length is sent as the content length, so the full nine bytes make up
            // the download.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() {
        server.stop(0)
        ServiceProvider.put(Context::class.java, null)
    }

    @Test
    fun thePackageIsDownloadedToItsPathAndEachStepReported() {
        // Registered before the download starts; stop() clears it again.
        ServiceProvider.put(Context::class.java, app)
        val events = mutableListOf<String>()
        val info = HybridPackageInfo().apply {
            sceneId = "scene-1"
            packageUrl = "http://127.0.0.1:${server.address.port}/h5.zip"
            downloadPath = File(app.filesDir, "h5/scene-1.zip").path
        }
        val before = KCLogReporter.getReports().size

        PackageDownloader.startDownload(info, object : PackageDownloader.DownloadCallback {
            override fun onStart(h5Info: HybridPackageInfo) { events += "start" }
            // The test expects the finished download to arrive through onSkip, logged here as
            // done.
            override fun onSkip(h5Info: HybridPackageInfo) { events += "done" }
            override fun onError(h5Info: HybridPackageInfo) { events += "error" }
        })
        // the download service the library starts
        Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        // Two events mean start plus a final one; the deadline makes a hung download fail the
        // assertion instead of blocking the run.
        while (events.size < 2 && System.currentTimeMillis() < deadline) {
            // Runs the callbacks posted to the paused main looper, while the sleep gives the
            // server and download threads time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }

        assertEquals(listOf("start", "done"), events)
        assertEquals("zip-bytes", File(info.downloadPath).readText())
        val states = KCLogReporter.getReports().drop(before).map { (it.msgParams as HybridLoadMsg).state }
        // Exactly one report, with state 1, is added after the snapshot taken before the download.
        assertEquals(listOf(1), states)
    }
}
