/*
 * Runs a two-step red packet. onViewCreated starts the progress bar's fill for the countdown in
 * the arguments, and the end of the fill calls showRewardAd for the stored ad key. The ad's show
 * goes to the RedPacketListener. A granted reward is recorded in RewardChecker under that key
 * before the listener's onFinish. The ad's close goes to the listener, then the RewardAdCallbacks,
 * then the close lambda, and then the dialog dismisses. All three receivers are plain fields set
 * after newInstance, so they are lost if the system recreates the dialog.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.RedPacketListener
import com.evvono.healthy.spring.RewardAdCallbacks
import com.evvono.healthy.spring.RewardChecker
import com.evvono.healthy.spring.fill
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketLoadingBinding

/**
 * A red packet on its way: the bar fills for the countdown, then the reward ad under the dialog's ad key
 * plays; a granted reward is told to the listener, and the ad's close to the callbacks and the close listener.
 */
class CommonRedPacketLoadingDialog : BaseCommonDialog<DialogCommonRedPacketLoadingBinding>() {
    private var listener: RedPacketListener? = null
    private var adCallbacks: RewardAdCallbacks? = null
    private var onClose: (() -> Unit)? = null
    /**
     * The animator returned by fill, kept so onDestroyView can stop it.
     */
    private var loading: ValueAnimator? = null

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogCommonRedPacketLoadingBinding>(
            DialogCommonRedPacketLoadingBinding::inflate
        )

    fun setListener(listener: RedPacketListener) {
        this.listener = listener
    }

    fun setAdCallbacks(callbacks: RewardAdCallbacks) {
        adCallbacks = callbacks
    }

    fun setOnCloseListener(onClose: (() -> Unit)?) {
        this.onClose = onClose
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // A missing or non-positive countdown falls back to the default, so newInstance(context,
        // 0, key) fills over 2000 ms.
        val countdown = requireArguments().getLong(KEY_COUNTDOWN).takeIf { it > 0 } ?: DEFAULT_COUNTDOWN
        loading = binding.progress.fill(countdown) { showRewardAd() }
    }

    private fun showRewardAd() {
        // The fill can end after the fragment has left its activity, and then no ad is shown.
        val activity = activity ?: return
        val adKey = requireArguments().getString(KEY_AD).orEmpty()
        FLAdLoader.showAd(activity, adKey, object : AdListener() {
            override fun onAdShown() {
                listener?.onAdShow()
            }

            override fun onAdComplete(rewarded: Boolean) {
                if (rewarded) {
                    RewardChecker.setRewarded(adKey)
                    listener?.onFinish()
                }
            }

            override fun onAdClosed() {
                listener?.onAdClosed()
                adCallbacks?.onAdClose()
                close()
            }
        })
    }

    private fun close() {
        onClose?.invoke()
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel because ValueAnimator.cancel also delivers the end
        // callback, which could otherwise start the ad for a view that is being torn down.
        loading?.removeAllListeners()
        loading?.cancel()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_COUNTDOWN = "countdown"
        private const val KEY_AD = "ad_key"
        private const val KEY_AMOUNT = "amount"
        private const val DEFAULT_COUNTDOWN = 2000L

        /** A red packet for the ad key [adKey], worth [amount], whose bar fills over [countdown] ms. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(context: Context, countdown: Long, adKey: String, amount: Float = 0f) =
            CommonRedPacketLoadingDialog().apply {
                arguments = bundleOf(KEY_COUNTDOWN to countdown, KEY_AD to adKey, KEY_AMOUNT to amount)
            }
    }
}
