/*
 * Checks a crash filter set from a whitelist and a blacklist of class-name prefixes, and where
 * crash directories are created. Stack traces are built by hand, so each case controls exactly
 * which class names appear. The second test initializes the crash directories three times: with
 * the default path, with a custom path, and with a context whose external files folder is null.
 */
package com.kwad.sdk.crash

import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashFilterTest {
    private fun crashIn(vararg classes: String) = IllegalStateException("crash").apply {
        // Replaces the real trace with one frame per given class name, so only those names are
        // seen when the throwable is checked.
        stackTrace = classes.map { StackTraceElement(it, "run", "$it.java", 1) }.toTypedArray()
    }

    @Test
    fun onlyTheSdksOwnCrashesOutsideTheBlacklistPass() {
        e.FL().setFilters(arrayOf("com.kwad."), arrayOf("com.kwad.sdk.crash.ignored"))
        assertTrue(com.kwad.sdk.crash.b.a.n(crashIn("android.os.Looper", "com.kwad.sdk.Player")))
        // No frame matches the whitelist prefix, so this crash is expected to be rejected.
        assertFalse(com.kwad.sdk.crash.b.a.n(crashIn("android.os.Looper", "com.pelvivel.Home")))
        // A whitelisted frame does not let the crash pass once another frame falls under the
        // blacklist.
        assertFalse(com.kwad.sdk.crash.b.a.n(crashIn("com.kwad.sdk.Player", "com.kwad.sdk.crash.ignored.Hook")))
        // a cause further down the chain counts as well
        assertTrue(com.kwad.sdk.crash.b.a.n(RuntimeException("wrapper", crashIn("com.kwad.sdk.Player")).apply {
            // The wrapper's own trace has no SDK frame, so only its cause can make it pass.
            stackTrace = arrayOf(StackTraceElement("android.os.Looper", "loop", "Looper.java", 1))
        }))
        // with no whitelist every crash is the SDK's
        e.FL().setFilters(arrayOf(), arrayOf())
        assertTrue(com.kwad.sdk.crash.b.a.n(crashIn("com.pelvivel.Home")))
    }

    @Test
    fun theCrashDirectoriesAreMadeUnderTheAppsFiles() {
        val app = RuntimeEnvironment.getApplication()
        com.kwad.sdk.crash.a.a.init(app, null)
        val dir = com.kwad.sdk.crash.a.a.FV()
        assertTrue(dir.isDirectory)
        // By default the directory sits under the app's external files folder.
        assertTrue(dir.path.startsWith(app.getExternalFilesDir(null)!!.path))
        val custom = File(app.cacheDir, "crash_logs")
        com.kwad.sdk.crash.a.a.init(app, custom.path)
        assertTrue(com.kwad.sdk.crash.a.a.FV().isDirectory)
        assertTrue(com.kwad.sdk.crash.a.a.A(File(custom, "java")))

        // with the external storage gone, the crash files go to the app's own data folder
        com.kwad.sdk.crash.a.a.init(object : android.content.ContextWrapper(app) {
            override fun getExternalFilesDir(type: String?): File? = null
        }, null)
        assertTrue(com.kwad.sdk.crash.a.a.FV().path.startsWith(app.dataDir.path))
    }
}
