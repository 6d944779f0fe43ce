package com.evvono.healthy.spring

import android.app.Activity
import com.ad.FLAdLoader

/** What a reward ad played in front of a dialog tells it. */
interface AdCallback {
    fun onAdComplete()

    /** Whether the dialog that asked for the ad still waits for it. */
    fun canContinue(): Boolean

    fun onAdShown()

    fun onAdClose() {}
}

/** Loads a reward ad and plays it while its dialog still waits for it. */
object AdLoader {
    @JvmStatic
    fun loadAndShow(activity: Activity?, adPos: String, callback: AdCallback, preload: Boolean) {
        if (activity == null || !callback.canContinue()) return
        FLAdLoader.showAd(activity, adPos, object : AdListener() {
            override fun onAdShown() = callback.onAdShown()

            override fun onAdComplete(rewarded: Boolean) {
                if (rewarded) callback.onAdComplete()
            }

            override fun onAdClosed() = callback.onAdClose()
        })
    }
}
