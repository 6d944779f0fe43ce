// Stand-in for the bundled ad SDK's device-information interface (not in the tree, served by no registry): the
// 19 values that the SDK reports about the device and the app, each as a string.
package com.kwad.sdk.f;

public interface a {
    String GA();

    String GB();

    String GC();

    String GD();

    String GE();

    String GF();

    String GG();

    String GH();

    String GI();

    String Gx();

    String Gy();

    String Gz();

    String getAppId();

    String getDeviceId();

    String getIccId();

    String getIp();

    String getLocation();

    String getOaid();

    String getSdkVersion();
}
