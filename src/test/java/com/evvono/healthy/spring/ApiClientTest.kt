/*
 * Exercises the HTTP layer in two ways without an outside network. First, an OkHttp chain puts
 * CommonParamsInterceptor ahead of a final interceptor that records the outgoing request and
 * answers 200 with an empty JSON body. Second, ApiClient.uploadFile runs against an in-process
 * BackendServer whose URL is written to AppSettings.serverUrl before the call. The upload test
 * polls for its Rx result while idling Robolectric's main looper, and it stops the server in
 * finally.
 */
package com.evvono.healthy.spring

import android.os.Build
import com.evvono.healthy.backend.BackendServer
import com.pelvivel.superpower.scan.beans.ResponseResult
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import com.umeng.commonsdk.statistics.common.HelperUtils
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @Test
    fun eachRequestCarriesTheCommonParametersAndTheirSignature() {
        var sent: Request? = null
        // The recording interceptor comes after CommonParamsInterceptor, so it sees the request
        // with the common parameters already appended. It never calls proceed, which ends the
        // chain here.
        val client = OkHttpClient.Builder()
            .addInterceptor(CommonParamsInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        client.newCall(Request.Builder().url("http://localhost/api").build()).execute().close()

        // the parameters' names are hidden (""), so they are read by their order
        val url = sent!!.url
        // Values are read by position, and orEmpty turns a parameter without a value into an empty
        // string so it still counts toward the 17.
        val values = (0 until url.querySize).map { url.queryParameterValue(it).orEmpty() }
        assertEquals(17, values.size)
        assertEquals(Build.MODEL, values[0])
        assertEquals(Locale.getDefault().language, values[7])
        val tm = values[12]
        val androidId = values[14]
        // The last slot must equal MD5 over the android id, the language and tm, joined in that
        // order, so reordering the parameters or the concatenation breaks this check.
        assertEquals(HelperUtils.getMD5(androidId + values[7] + tm), values[16])
    }

    @Test
    fun anUploadSendsTheFileAsMultipartAndAnswersTheBackendsResult() {
        val server = BackendServer()
        // start returns the base URL, and it has to be in AppSettings before uploadFile builds its
        // request.
        AppSettings.serverUrl = server.start()
        try {
            val file = File.createTempFile("scan", ".txt").apply { writeText("step data") }
            var result: ResponseResult? = null
            ApiClient.uploadFile(3, file.path).subscribe { result = it }
            // Up to 100 rounds of 50 ms, about five seconds in all, wait for the result, and
            // idling the main looper lets a result posted to the main thread arrive.
            repeat(100) {
                if (result == null) {
                    Thread.sleep(50)
                    ShadowLooper.idleMainLooper()
                }
            }
            val body = String(server.uploads.single())
            assertTrue(body.contains("step data"))
            assertTrue(body.contains(file.name))
            assertEquals(200, result!!.code)
            // The backend answers with the byte length of the multipart body it received, as a
            // string in data.
            assertEquals(server.uploads.single().size.toString(), result!!.data)
        } finally {
            server.stop()
        }
    }
}
