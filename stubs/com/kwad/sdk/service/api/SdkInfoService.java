// Stand-in for the bundled ad SDK's device and config information service (not in the tree, served by no
// registry): the interface its parts read, implemented by whoever registers it with ServiceProvider.
package com.kwad.sdk.service.api;

public interface SdkInfoService {
    String getFilterConfigJson();

    double getLatitude();

    double getLongitude();
}
