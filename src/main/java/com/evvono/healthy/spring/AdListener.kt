package com.evvono.healthy.spring

/** The callbacks of one ad: each does nothing unless a caller overrides it. */
open class AdListener {
    open fun onAdLoaded() {}

    open fun onAdShown() {}

    open fun onAdClicked(error: AdError?) {}

    open fun onAdClosed() {}

    open fun onAdFailed(error: AdError?) {}

    open fun onAdLoaded(loaded: Boolean) {}

    open fun onAdLoadFailed(error: AdError?) {}

    open fun onAdShow() {}

    open fun onAdShowFailed(error: AdError?) {}

    open fun onAdClick() {}

    open fun onAdError(reason: String?) {}

    /** A reward ad played; [rewarded] tells whether the reward was granted. */
    open fun onAdComplete(rewarded: Boolean) {}
}
