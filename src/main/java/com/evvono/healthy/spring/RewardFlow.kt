package com.evvono.healthy.spring

import android.app.Activity
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketResultDialog

/** What a red-packet result tells its opener. */
interface RedPacketResultListener {
    fun onComplete() {}

    fun onDismiss() {}

    /** The interstitial after the result closed. */
    fun onAdFinished() {}
}

/** The reward ad behind a double-get. */
interface RewardAdCallback {
    fun onLoadFailed()

    fun onShowFailed()

    fun onRewardVerified(adInfo: RewardInfo?)

    fun onAdClose()
}

/** An animation listener with a non-null animation. */
open class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}

/** Shows a reward ad; its reward, [REWARD_CENTS], goes to the balance and then to the callback. */
object RewardAdHelper {
    const val REWARD_CENTS = 30L

    fun showRewardAd(activity: FragmentActivity, scene: String, callback: RewardAdCallback, preload: Boolean) {
        FLAdLoader.showAd(activity, scene, object : AdListener() {
            override fun onAdComplete(rewarded: Boolean) {
                if (!rewarded) return
                val account = AccountManager.getInstance()
                account.coins = account.coins + (REWARD_CENTS * 100).toInt()
                callback.onRewardVerified(RewardInfo(0, REWARD_CENTS))
            }

            override fun onAdClosed() = callback.onAdClose()
        })
    }
}

/** The red-packet results that only show their coins and close: the battery scene's. */
object ResultSourceHelper {
    const val BATTERY = "battery"

    fun isSimpleResultSource(source: String): Boolean = source.startsWith(BATTERY)
}

/**
 * The reward flow: while the remote config's `reward_flow` entry is on, a double-get opens the next result
 * page with the sum so far instead of adding to the page shown.
 */
object RewardFlowHelper {
    fun isEnabled(): Boolean = ConfigLoader.load(ConfigHolder.Keys.REWARD_FLOW).enabled

    fun showResult(activity: Activity?, amount: Float, title: String, listener: RedPacketResultListener?, adShown: Boolean) {
        val host = activity as? FragmentActivity ?: return
        CommonRedPacketResultDialog.newInstance(0, amount, title).also {
            it.listener = listener
            it.adShown = adShown
        }.show(host.supportFragmentManager, System.currentTimeMillis().toString())
    }
}

/** The ad source that the next ads come from. */
class AdSourceManager private constructor() {
    var source = ""
        private set

    fun switchSource(source: String) {
        this.source = source
    }

    companion object {
        private val INSTANCE = AdSourceManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
