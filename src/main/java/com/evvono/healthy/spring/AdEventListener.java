/*
 * Callback contract for ad lifecycle events. It covers load start, load success with eCPM, errors
 * with a code and message, show, close, click, and the video and reward outcomes. Calls are
 * identified by slot and Ssp.Pid.
 */
package com.evvono.healthy.spring;

import com.fun.ad.sdk.internal.api.config.Ssp;

public interface AdEventListener {
    void onAdLoaded(String slot, Ssp.Pid pid, double ecpm);

    void onAdLoad(String slot, Ssp.Pid pid);

    void onAdLoadError(String slot, Ssp.Pid pid, int errorCode, String message);

    void onAdShow(String slot, Ssp.Pid pid, double ecpm);

    void onAdShowError(Ssp.Pid pid, int errorCode, String message);

    void onAdClose(Ssp.Pid pid);

    void onAdClicked(Ssp.Pid pid);

    void onVideoComplete(Ssp.Pid pid);

    void onVideoSkip(Ssp.Pid pid);

    void onRewardedVideo(Ssp.Pid pid, boolean verify, int rewardAmount);
}
