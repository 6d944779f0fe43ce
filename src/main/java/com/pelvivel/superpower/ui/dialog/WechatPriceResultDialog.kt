/*
 * Shows a reward-amount dialog: it plays a sound, reports a show event, shows the amount passed in
 * its arguments and loads a native ad into its container. The cancel button appears after a
 * two-second delay. Tapping it runs a fly-and-scale animation that rolls the balance text from the
 * pre-reward value up to the session balance, then posts events, starts a rewarded ad and
 * dismisses. The native-ad listener holds the dialog weakly and calls loadNativeAd again each time
 * an ad is shown while the dialog is still showing.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.`fun`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWechatPriceResultBinding
import com.evvono.healthy.spring.AdError
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AdShownEvent
import com.evvono.healthy.spring.AdViewBinder
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.AnimationListenerAdapter
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.DialogClosedEvent
import com.evvono.healthy.spring.DialogStats
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SoundPlayer
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.TotalCounter
import com.evvono.healthy.spring.UserSession
import com.evvono.healthy.spring.dimenToDp
import com.evvono.healthy.spring.formatPercent
import com.evvono.healthy.spring.hide
import com.evvono.healthy.spring.setVisible
import com.evvono.healthy.spring.startAnimation
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

class WechatPriceResultDialog : BaseCommonDialog<DialogWechatPriceResultBinding>() {

    private var animator: ValueAnimator? = null
    /**
     * Read lazily on first access, so arguments must be set before then; 6.66 is used only when
     * there is no arguments bundle at all, since a bundle without the key yields 0.
     */
    private val amount: Float by lazy {
        arguments?.getFloat(StringDecryptor2.decode("")) ?: 6.66f
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(amount: Float): WechatPriceResultDialog {
            val dialog = WechatPriceResultDialog()
            // Stored under the same decoded key that the lazy amount property reads, so the two
            // keys must stay in step.
            dialog.arguments = bundleOf(StringDecryptor2.decode("") to amount)
            return dialog
        }
    }

    override fun getBindingInflater() = BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogWechatPriceResultBinding> { inflater, container, attachToParent ->
            DialogWechatPriceResultBinding.inflate(inflater, container, attachToParent)
        }

    private var soundPlayer: SoundPlayer? = null

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
        // Releases the player created in onViewCreated; the null check covers a dialog destroyed
        // before its view was created.
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        soundPlayer = SoundPlayer(SuperPowerApplication.getContext())
        soundPlayer?.play(R.raw.new_user_666)
        DialogStats.reportShow()
        AnalyticsTracker.trackPageView(StringDecryptor2.decode(""))
        // With cancel disabled, back and outside taps do not close the dialog, which leaves the
        // cancel-button flow as the way this class closes it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            // 当前不给取消

        }

        binding.tvTitle.text = StringDecryptor2.decode("")
        binding.tvRight.text = StringDecryptor2.decode("")
        binding.tvTip3.text = StringDecryptor2.decode("")
        binding.tvWithdraw.text = StringDecryptor2.decode("")
        showAmount(amount)
        loadNativeAd()
        binding.ivLeft.setVisible(false)
        // These overwrite the tvRight and tvTip3 texts set a few lines earlier, so only these
        // values are shown.
        binding.tvRight.text = StringDecryptor2.decode("")
        binding.tvTip3.text = StringDecryptor2.decode("")

        binding.clDoublePrice.setOnClickListener {
            EventBus.getDefault().post(AdShownEvent())
            AnalyticsTracker.trackClick(StringDecryptor2.decode(""))
        }

        // Runs the reward animation first; DialogClosedEvent and the rewarded ad start only when
        // the scale animation ends.
        binding.ivCancel.setOnClickListener {
            DialogStats.reportOpenClick()
            AnalyticsTracker.trackClick(StringDecryptor2.decode(""))
            playRewardAnimation {
                EventBus.getDefault().post(DialogClosedEvent())
                loadRewardAd()
            }
        }

        // The cancel button appears 2000 ms after the view is created, so the user cannot leave
        // before then.
        view.postDelayed({
            binding.ivCancel.setVisible(true)
        }, 2000)
    }

    /**
     * 播放提现动画
     */
    private fun playRewardAnimation(onFinished: () -> Unit) {
        // Shows the pre-reward balance before the flight, so the arrive callback can animate up
        // from it.
        updateAmountText(animateIt = false)
        soundPlayer?.play(R.raw.coin_get)
        binding.redPacketFly.setOnArriveListener {
            updateAmountText(animateIt = true)
        }
        // The top layout is hidden while the red packets fly and is animated with view_scale when
        // the flight ends.
        binding.topRedPkgLayout.hide()
        binding.redPacketFly.startFly(binding.ivRedPackets)
        binding.redPacketFly.play()
        binding.redPacketFly.setOnEndListener {
            binding.topRedPkgLayout.startAnimation(R.anim.view_scale)
                .setAnimationListener(object : AnimationListenerAdapter() {
                    override fun onAnimationEnd(animation: Animation?) {
                        super.onAnimationEnd(animation)
                        EventBus.getDefault().post(TotalCounter(AppSettings.reportInterval))
                        // onFinished runs before dismiss(), so loadRewardAd reads activity while
                        // the dialog is still in place.
                        onFinished.invoke()
                        dismiss()
                    }
                })
        }
    }

    /**
     * 加载广告
     */
    private fun loadNativeAd() {
        val adId = StringDecryptor2.decode("")
        val builder = FLAdLoader.Builder(activity)
        // The ad width comes from the red_pkg_width dimension, converted by dimenToDp.
        builder.setWidth(dimenToDp(R.dimen.red_pkg_width))
        builder.setLabel(StringDecryptor2.decode(""))
        builder.setAdId(adId)
        val autoAdLoader = builder.build()
        // If the SDK reports an ad ready, it is shown straight into adContainer through a
        // CommonNativeAdView binder. Otherwise only load() is called, and display depends on the
        // listener. Both branches attach a DialogAdListener that holds this dialog weakly.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecryptor2.decode(""))) {
            binding.adContainer.setVisible(true)
            autoAdLoader.setListener(DialogAdListener(this))
            activity?.let {
                autoAdLoader.show(
                    it,
                    binding.adContainer,
                    AdViewBinder(CommonNativeAdView(it))
                )
            }
        } else {
            autoAdLoader.setListener(DialogAdListener(this))
            activity?.let {
                autoAdLoader.load(it)
            }
        }
    }

    /**
     * 展示提现金额(带有数字带跳动动画)
     */
    private fun showAmount(amount: Float) {
        // updateAmountText later parses this text back with toFloatOrNull, so the pattern must
        // produce a plain number, or the amount counts as 0.
        binding.tvPrice.text =
            String.format(StringDecryptor2.decode(""), amount)
    }

    /**
     * 更新金额文案
     */
    private fun updateAmountText(animateIt: Boolean) {
        // Any exception from reading the balance or formatting is swallowed, and the text is left
        // unchanged.
        try {
            // If the text cannot be parsed, the amount counts as 0, so the earlier balance then
            // equals the full session balance.
            val currentAmount =
                binding.tvPrice.text.toString().toFloatOrNull() ?: 0f
            // The balance is held at 10000 times the shown amount. For example, a balance of
            // 100000 with 6.66 shown gives 100000 - 66600 = 33400 as the earlier balance.
            val beforeBalance = (UserSession.getBalance() - currentAmount * 10000).toLong()
            val oldAmount = beforeBalance.formatPercent(10000L)
            // With animateIt the text rolls from the earlier balance to the current one; without
            // it, the text just shows the earlier balance.
            if (animateIt) {
                binding.tvRedPacketsCash.animateFrom(
                    oldAmount,
                    UserSession.getBalance().formatPercent(10000L)
                )
            } else {
                binding.tvRedPacketsCash.text = oldAmount
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * 加载并展示广告
     */
    private fun loadRewardAd() {
        // Does nothing when the fragment has no activity. When the ad is closed, it dismisses the
        // dialog and posts AdShownEvent. The other callbacks only defer to the base listener.
        activity?.let {
            val codeId = StringDecryptor2.decode("")
            FLAdLoader.loadAndShow(
                it,
                codeId,
                object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        dismiss()
                        EventBus.getDefault().post(AdShownEvent())
                    }

                    override fun onAdFailed(error: AdError?) {
                        super.onAdFailed(error)
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                    }

                    override fun onAdShowFailed(error: AdError?) {
                        super.onAdShowFailed(error)
                    }
                },
            )
        }
    }

    /**
     * The WeakReference keeps a pending ad callback from holding a destroyed dialog alive.
     * Callbacks are ignored once the dialog has been collected or is no longer showing.
     */
    class DialogAdListener(dialog: WechatPriceResultDialog) : AdListener() {

        private val dialogRef = WeakReference(dialog)

        override fun onAdShown() {
            super.onAdShown()
            val dialog = dialogRef.get() ?: return
            if (dialog.dialog?.isShowing != true) return
            dialog.binding.adContainer.setVisible(visible = true)
            // Each shown ad builds a fresh loader and listener through loadNativeAd.
            dialog.loadNativeAd()
        }
    }
}
