/*
 * Adapts a native response's interaction callbacks to an AdExposureListener. Exposure, exposure
 * failure and click are forwarded unchanged, a status change is passed to the optional progress
 * button together with the same response, and union clicks are only logged.
 */
package com.evvono.healthy.spring;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.fun.ad.sdk.channel.model.baidu.CustomProgressButton;
import com.fun.ad.sdk.internal.api.utils.LogPrinter;

public final class NativeAdInteractionAdapter implements NativeResponse.AdInteractionListener {
    public final AdExposureListener listener;
    public final NativeResponse nativeResponse;
    public final CustomProgressButton progressButton;

    public NativeAdInteractionAdapter(AdExposureListener listener, CustomProgressButton progressButton, NativeResponse nativeResponse) {
        this.listener = listener;
        this.progressButton = progressButton;
        this.nativeResponse = nativeResponse;
    }

    @Override
    public void onADExposed() {
        this.listener.onADExposed();
    }

    @Override
    public void onADExposureFailed(int reason) {
        this.listener.onADExposureFailed(reason);
    }

    @Override
    public void onADStatusChanged() {
        LogPrinter.d(new Object[0]);
        CustomProgressButton customProgressButton = this.progressButton;
        // The progress button may be null; in that case status changes are only logged.
        if (customProgressButton != null) {
            customProgressButton.a(this.nativeResponse);
        }
    }

    @Override
    public void onAdClick() {
        this.listener.onAdClick();
    }

    @Override
    public void onAdUnionClick() {
        LogPrinter.d(new Object[0]);
    }
}
