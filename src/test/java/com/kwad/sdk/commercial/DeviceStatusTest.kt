/*
 * Plain JUnit test of DeviceStatus.fetchLocation, which takes latitude and longitude from the
 * SdkInfoService registered in ServiceProvider. With no service registered, the longitude stays
 * 0.0. The registration is global, so it is cleared again at the end.
 */
package com.kwad.sdk.commercial

import com.kwad.sdk.commercial.params.DeviceStatus
import com.kwad.sdk.service.ServiceProvider
import com.kwad.sdk.service.api.SdkInfoService
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceStatusTest {
    @Test
    fun theLocationComesFromTheSdksInfoServiceWhenOneIsThere() {
        ServiceProvider.put(SdkInfoService::class.java, null)
        val status = DeviceStatus()
        status.fetchLocation()
        assertEquals(0.0, status.longitude, 0.0)

        ServiceProvider.put(SdkInfoService::class.java, object : SdkInfoService {
            override fun getFilterConfigJson() = ""
            override fun getLatitude() = 39.9
            override fun getLongitude() = 116.4
        })
        // The same object is fetched again, so the second call replaces the earlier values.
        status.fetchLocation()
        assertEquals(39.9, status.latitude, 0.0)
        assertEquals(116.4, status.longitude, 0.0)
        ServiceProvider.put(SdkInfoService::class.java, null)
    }
}
