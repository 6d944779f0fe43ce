package com.evvono.healthy.spring

import android.app.Activity
import com.ad.FLAdLoader

/** The cash-out page's ad steps: the attempts tip and the reward ad page. */
object AdHelper {
    /** What the attempts tip tells its opener; each step has a default. */
    interface TipListener {
        fun onShown() {}
    }

    /** Shows how many cash-out attempts are made of the ones needed, as "made/needed". */
    fun showProgressTip(activity: Activity, progress: String, listener: TipListener) {
        activity.toast(progress)
        listener.onShown()
    }

    /** Opens the reward ad for [source]; [rewarded] says whether its reward is granted. */
    fun openRewardPage(activity: Activity, rewarded: Boolean, source: String) {
        FLAdLoader.showAd(activity, source, object : AdListener() {})
    }
}
