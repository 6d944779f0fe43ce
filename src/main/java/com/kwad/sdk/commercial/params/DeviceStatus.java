/*
 * Holds device location and carrier name for report parameters. Latitude and longitude stay 0.0
 * until fetchLocation copies them from SdkInfoService.
 */
package com.kwad.sdk.commercial.params;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SdkInfoService;
import com.evvono.healthy.spring.StringDecryptor2;

public class DeviceStatus {

    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 运营商
     */
    public String carrierName = StringDecryptor2.decrypt("");

    /**
     * If the service is absent, the previous coordinates are kept unchanged.
     */
    public final void fetchLocation() {
        SdkInfoService location = ServiceProvider.get(SdkInfoService.class);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

}
