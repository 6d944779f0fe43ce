package com.evvono.healthy.spring

/**
 * The callbacks of one ad. The ad loader calls the first name of each event; unless a caller overrides it,
 * that hands on to the event's other name, so that a listener may override either.
 */
open class AdListener {
    open fun onAdLoaded(loaded: Boolean) {
        onAdLoaded()
        onAdReady(loaded)
    }

    open fun onAdReady(ready: Boolean) {}

    open fun onAdLoaded() {}

    open fun onAdShown() = onAdShow()

    open fun onAdShow() = onAdShow(false)

    open fun onAdShow(preloaded: Boolean) = onAdShown(true)

    open fun onAdShown(shown: Boolean) {}

    open fun onAdClicked(error: AdError?) = onAdClicked()

    open fun onAdClicked() = onAdClick()

    open fun onAdClick() {}

    open fun onAdClosed() = onAdClose()

    open fun onAdClose() {}

    open fun onAdFailed(error: AdError?) = onAdLoadFailed(error)

    open fun onAdLoadFailed(error: AdError?) = onAdLoadError(error)

    open fun onAdLoadError(error: AdError?) {}

    open fun onAdShowFailed(error: AdError?) {
        onAdShowError(error)
        onAdRenderFailed(error)
    }

    open fun onAdShowError(error: AdError?) {}

    open fun onAdRenderFailed(error: AdError?) {}

    open fun onAdError(reason: String?) {}

    /** A reward ad played; [rewarded] tells whether the reward was granted. */
    open fun onAdComplete(rewarded: Boolean) {}
}
