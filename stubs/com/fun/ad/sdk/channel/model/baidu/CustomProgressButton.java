// Stand-in for the FunAdSdk Baidu channel's download button (served by no registry here): it shows the
// download state of the ad it was updated with.
package com.fun.ad.sdk.channel.model.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

public class CustomProgressButton {
    public int status;

    public void a(NativeResponse response) {
        status = response.getDownloadStatus();
    }
}
