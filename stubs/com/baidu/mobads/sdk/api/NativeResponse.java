// Stand-in for an ad SDK's native ad (served by no registry here): its download state and its callbacks.
package com.baidu.mobads.sdk.api;

public interface NativeResponse {
    int getDownloadStatus();

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
