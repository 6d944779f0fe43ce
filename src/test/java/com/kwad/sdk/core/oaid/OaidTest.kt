/*
 * Checks the id fetchers against Robolectric's shadowed service binding and a fake binder. The
 * first test registers the fake under a component name and makes binding connect at once, then
 * expects two fetchers to read the id through it and to leave no connection bound. The second
 * makes that component unbindable and expects the service, provider and settings fetchers to
 * return an empty string.
 */
package com.kwad.sdk.core.oaid

import android.content.ComponentName
import android.os.Binder
import android.os.Parcel
import com.kwad.sdk.core.oaid.fetch.AidlOaidFetcher
import com.kwad.sdk.core.oaid.fetch.ProviderOaidFetcher
import com.kwad.sdk.core.oaid.fetch.ServiceOaidFetcher
import com.kwad.sdk.core.oaid.fetch.SettingsOaidFetcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OaidTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The id service the fetchers bind: it answers call 1 with the id, built from the strings it was sent. */
    private class IdService : Binder() {
        val received = mutableListOf<String?>()
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Reads past the interface token at the start of the parcel, so the loop below sees
            // only the strings the caller wrote.
            data.enforceInterface("")
            // Collects every remaining string argument so the test can check what the fetcher
            // sent.
            while (data.dataAvail() > 0) received += data.readString()
            reply!!.writeNoException()
            // Only code 1 yields an id; any other transaction gets a null string.
            reply.writeString(if (code == 1) "oaid-42" else null)
            return true
        }
    }

    @Test
    fun theFetchersReturnTheIdOfTheServiceTheyBind() {
        val service = IdService()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("", ""), service)
        // Makes onServiceConnected run inside bindService, so a fetcher waiting for the connection
        // gets it without the looper being run.
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)

        assertEquals("oaid-42", ServiceOaidFetcher(app).getOAID())
        assertEquals("oaid-42", AidlOaidFetcher(app).getOAID())
        // the signed-id service is asked for this package's id
        assertEquals(app.packageName, service.received.first())
        // No connection is left behind, so both fetchers unbind once they have the id.
        assertEquals(0, shadowOf(app).boundServiceConnections.size)
    }

    @Test
    fun withoutTheirSourceTheFetchersReturnNothing() {
        shadowOf(app).declareComponentUnbindable(ComponentName("", ""))
        assertEquals("", ServiceOaidFetcher(app).getOAID())
        assertEquals("", ProviderOaidFetcher(app).getOAID())
        assertEquals("", SettingsOaidFetcher(app).getOAID())
    }
}
