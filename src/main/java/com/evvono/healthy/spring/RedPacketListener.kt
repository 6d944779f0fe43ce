package com.evvono.healthy.spring

/** What a red-packet loading dialog tells its opener. */
interface RedPacketListener {
    /** The red packet's reward was granted. */
    fun onFinish() {}

    fun onAdShow() {}

    fun onAdClosed() {}
}

/** The reward ad behind a red packet closed. */
interface RewardAdCallbacks {
    fun onAdClose() {}
}

/** Which reward ads granted their reward, by ad key. */
object RewardChecker {
    private val rewarded = HashSet<String>()

    @JvmStatic
    fun isRewarded(adKey: String): Boolean = adKey in rewarded

    @JvmStatic
    fun setRewarded(adKey: String) {
        rewarded.add(adKey)
    }
}

/** The view that a native ad is drawn into. */
class AdViewBinder(val view: android.view.View)
