/*
 * onViewCreated makes the dialog uncancelable, wires the close icon and starts the bar's fill,
 * whose end callback shows the reward ad. The ad listener credits the balance on a granted reward
 * and closes on ad close, and close() runs the listener and then dismisses. The ad position and
 * amount are read from arguments set by newInstance, so the dialog must be built through it.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.fill
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRewardAdaLoadingBinding

/**
 * The new-user reward on its way: the bar fills, then the reward ad plays; a granted reward adds the amount
 * (in yuan) to the balance, and the ad's close closes the dialog and tells its close listener.
 */
class RewardAdLoadingDialog : BaseCommonDialog<DialogRewardAdaLoadingBinding>() {
    private var onClose: (() -> Unit)? = null
    private var loading: ValueAnimator? = null

    override fun getBindingInflater() = BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogRewardAdaLoadingBinding>(
        DialogRewardAdaLoadingBinding::inflate
    )

    fun setOnCloseListener(onClose: () -> Unit) {
        this.onClose = onClose
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot dismiss it, so only the close icon or the ad's
        // close ends it.
        isCancelable = false
        binding.ivClose.setOnClickListener { close() }
        loading = binding.progress.fill(LOADING_MILLIS) { showRewardAd() }
    }

    private fun showRewardAd() {
        // The fill can end after the dialog has left its activity; with no activity there is
        // nothing to show the ad on.
        val activity = activity ?: return
        val args = requireArguments()
        FLAdLoader.showAd(activity, args.getString(KEY_AD).orEmpty(), object : AdListener() {
            override fun onAdComplete(rewarded: Boolean) {
                if (rewarded) {
                    val account = AccountManager.instance()
                    // For example, amount 0.5 gives 0.5 × 10000 = 5000 added; toInt truncates, so
                    // any part below one unit is dropped.
                    account.coins = account.coins + (args.getFloat(KEY_AMOUNT) * COINS_PER_YUAN).toInt()
                }
            }

            override fun onAdClosed() = close()
        })
    }

    private fun close() {
        onClose?.invoke()
        // Allowing state loss lets the ad's close dismiss the dialog even after the host has saved
        // its state.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel, since cancel would otherwise fire their end
        // callbacks and could start the ad with the view gone.
        loading?.removeAllListeners()
        loading?.cancel()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_AD = "ad_pos"
        private const val KEY_AMOUNT = "amount"
        private const val LOADING_MILLIS = 2000L

        /** The balance counts ten-thousandths of a yuan. */
        private const val COINS_PER_YUAN = 10000

        @JvmStatic
        fun newInstance(adPos: String, amount: Float) = RewardAdLoadingDialog().apply {
            arguments = bundleOf(KEY_AD to adPos, KEY_AMOUNT to amount)
        }
    }
}
