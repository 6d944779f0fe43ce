/*
 * Checks that unzipping a package writes its ordinary entries under the target folder and that an
 * entry whose path climbs out of that folder ends the extraction. The archive is built in the test
 * with three entries in a fixed order: a normal file, an escaping one, then another normal file.
 */
package com.kwad.sdk.core.webview

import com.kwad.sdk.core.webview.storage.WebViewFileUtils
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewFileUtilsTest {
    @Test
    fun unzipWritesThePackageAndStopsAtAnEntryLeavingTheFolder() {
        val app = RuntimeEnvironment.getApplication()
        val zip = File(app.cacheDir, "h5.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, text) in listOf("page/index.html" to "<p>hi</p>", "../evil.js" to "x", "late.js" to "y")) {
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
        val dst = File(app.filesDir, "h5/pkg")

        WebViewFileUtils.unzip(app, zip.path, dst.path)

        assertEquals("<p>hi</p>", File(dst, "page/index.html").readText())
        // Followed as written, the ../ entry would land in the target folder's parent.
        assertFalse(File(dst.parentFile, "evil.js").exists())
        // late.js comes after the escaping entry, so its absence shows that extraction stops there
        // rather than skipping only that entry.
        assertFalse(File(dst, "late.js").exists())
    }
}
