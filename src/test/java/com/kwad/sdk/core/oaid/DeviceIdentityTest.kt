/*
 * Checks the device identity binder proxy against a fake in-process service whose reply depends on
 * the transaction code.
 */
package com.kwad.sdk.core.oaid

import android.os.Binder
import android.os.Parcel
import com.kwad.sdk.core.oaid.aidl.IDeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceIdentityTest {
    private fun service(limited: Int) = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // The reply opens with the no-exception header, which an AIDL-style proxy reads before
            // the value.
            reply!!.writeNoException()
            // Code 1 answers with the id and every other code with an int, so each property gets
            // its expected value only if it uses its own code; the int 0 reads as false and 1 as
            // true.
            if (code == 1) reply.writeString("oaid-1") else reply.writeInt(limited)
            return true
        }
    }

    @Test
    fun theIdAndTheTrackingLimitAreAskedForEachByItsOwnCall() {
        assertEquals("oaid-1", IDeviceIdentity.Proxy2(service(0)).idString)
        assertFalse(IDeviceIdentity.Proxy2(service(0)).isLimitEnabled)
        assertTrue(IDeviceIdentity.Proxy2(service(1)).isLimitEnabled)
    }
}
