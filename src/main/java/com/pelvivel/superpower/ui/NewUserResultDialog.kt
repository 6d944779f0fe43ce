/*
 * Shows a new-user reward dialog that the back key and outside taps cannot dismiss, displays an
 * amount passed in through its arguments, plays a sound and reveals its views through chained
 * delayed animations. When the last reveal ends, a six-second countdown starts and a native ad
 * loads. Tapping open, or the countdown finishing, shows a reward-loading dialog whose close also
 * dismisses this one, while skip dismisses right away, posts a close event and requests an
 * interstitial ad. The timer and the native ad listener reach the dialog only through weak
 * references, so they do nothing once it has been collected.
 */
package com.pelvivel.superpower.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.`fun`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNewUserResultBinding
import com.pelvivel.superpower.ui.dialog.RewardAdLoadingDialog
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AdShownEvent
import com.evvono.healthy.spring.AdViewBinder
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.DialogClosedEvent
import com.evvono.healthy.spring.DialogStats
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.SoundPlayer
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.ViewVisibility
import com.evvono.healthy.spring.dimenToDp
import java.lang.ref.WeakReference
import java.util.Random

class NewUserResultDialog : BaseCommonDialog<DialogNewUserResultBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(amount: Float): NewUserResultDialog {
            val dialog = NewUserResultDialog()
            // The amount property reads the value back with the same decrypt call, so both keys
            // must match.
            dialog.arguments = bundleOf(StringDecryptor2.decrypt("") to amount)
            return dialog
        }
    }

    /**
     * This is read once, on first access. The 6.66 default applies only when arguments are null,
     * because a Bundle that lacks the key returns 0 from getFloat.
     */
    private val amount: Float by lazy<Float> { arguments?.getFloat(StringDecryptor2.decrypt("")) ?: 6.66f }

    private var soundPlayer: SoundPlayer? = null
    private var countDownTimer: CountDownTimer? = null

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogNewUserResultBinding>(DialogNewUserResultBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWindowRatio(0.8f)

        // The timer runs for 6000 ms with 1000 ms ticks. It is only created here and starts when
        // the entrance chain finishes.
        countDownTimer = CountdownTimerHelper(6000, 1000, this)
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(com.evvono.healthy.spring.R.raw.new_user_666)

        AnalyticsTracker.trackPageShow(StringDecryptor2.decrypt(""))
        DialogStats.reportShow()

        dialog?.setCancelable(false)
        // Together with setCancelable(false), this leaves the open and skip buttons, the countdown
        // or the reward dialog's close as the ways out.
        dialog?.setOnCancelListener { _ -> }

        // Both labels show the same Float's default toString, so an amount of 6.66 appears as
        // "6.66" in each.
        binding.tvAmount.text = getRewardAmount().toString()  // 显示奖励金额
        binding.tvAmountSub.text = getRewardAmount().toString()
        binding.tvSkip.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线

        // nextDouble is in [0, 1), so this lands in [35, 50). For example, 0.4 gives 35 + 6 =
        // 41.0.
        val random = (35 + Random().nextDouble() * 15)
        binding.tvRandomValue.text = String.format(StringDecryptor2.decrypt(""), random)

        binding.ivOpen.setOnClickListener {
            // Clearing the timer stops onFinish from opening a second reward-loading dialog after
            // this tap.
            countDownTimer?.cancel()
            countDownTimer = null
            DialogStats.reportOpenClick()
            AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""))
            showRewardLoading()
        }

        binding.tvSkip.setOnClickListener {
            countDownTimer?.cancel()
            countDownTimer = null
            DialogStats.reportSkipClick()
            AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""))
            this@NewUserResultDialog.dismiss()
            EventBus.getDefault().post(DialogClosedEvent())
            loadInterstitialAd()
        }

        // 依次播放各部分的入场动画，最后启动倒计时并加载信息流广告
        binding.llHeader.postFadeInWithScale(0) {
            binding.llContent.postFadeInWithScale(250) {
                binding.rlReward.postFadeInWithScale(250) {
                    binding.ivOpen.postFadeIn(250) {
                        countDownTimer?.start()
                        loadNativeAd()
                    }
                    binding.tvSkip.postFadeIn(250)
                }
            }
            binding.ivDecoration.postFadeInWithScale(250)
        }
    }

    private fun View.postFadeIn(delay: Long, onEnd: (() -> Unit)? = null) {
        // The delay is in milliseconds, on this view's message queue, so the animation runs on the
        // UI thread.
        postDelayed({ this.fadeIn(onEnd) }, delay)
    }

    private fun View.postFadeInWithScale(delay: Long, onEnd: (() -> Unit)? = null) {
        postDelayed({ this.fadeInWithScale(onEnd) }, delay)
    }

    /**
     * This animates a single property from 0 to 1 over 300 ms, accelerating with factor 2.
     */
    private fun View.fadeIn(onEnd: (() -> Unit)? = null) {
        val animatorSet = AnimatorSet()
        val animator = ObjectAnimator.ofFloat(this, StringDecryptor2.decrypt(""), 0.toFloat(), 1.toFloat())
        animatorSet.duration = 300
        animatorSet.play(animator)
        animatorSet.interpolator = AccelerateInterpolator(2f)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The view is made visible only when the animation starts, so it can stay hidden
                // until its turn in the chain.
                ViewVisibility.show(this@fadeIn)
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    private fun View.fadeInWithScale(onEnd: (() -> Unit)? = null) {
        val animatorSet = AnimatorSet()
        val alphaAnimator = ObjectAnimator.ofFloat(this, StringDecryptor2.decrypt(""), 0.toFloat(), 1.toFloat())
        val scaleAnimator = ObjectAnimator.ofFloat(this, StringDecryptor2.decrypt(""), 0.toFloat(), 1.toFloat())
        animatorSet.duration = 300
        animatorSet.interpolator = AccelerateInterpolator(2f)
        // with() runs both animators together, sharing the set's 300 ms duration and interpolator.
        animatorSet.play(alphaAnimator).with(scaleAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ViewVisibility.show(this@fadeInWithScale)
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    private class CountdownTimerHelper(millisInFuture: Long, countDownInterval: Long, dialog: NewUserResultDialog) : CountDownTimer(millisInFuture, countDownInterval) {

        private val dialogRef = WeakReference(dialog)

        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
        }

        /**
         * This runs once the 6000 ms have elapsed without cancel(). If the dialog is already gone,
         * only the analytics event is sent.
         */
        override fun onFinish() {
            AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""))
            dialogRef.get()?.showRewardLoading()
        }
    }


    // 弹窗仍在显示时，展示广告容器并重新加载信息流广告
    private class AdLoadListener(dialog: NewUserResultDialog) : AdListener() {
        private val dialogRef = WeakReference(dialog)
        override fun onAdComplete(result: Boolean) {
            super.onAdComplete(result)
            dialogRef.get()?.apply {
                // Inside apply, dialog is the fragment's Dialog. Each completion reloads the ad
                // only while it is still on screen, so ads keep refreshing until dismissal.
                if (dialog?.isShowing == true) {
                    ViewVisibility.setVisible(binding.adContainer, true)
                    loadNativeAd()
                }
            }
        }
    }

    /**
     * This holds no dialog reference and only broadcasts AdShownEvent when the interstitial
     * appears.
     */
    private class InterstitialListener : AdListener() {
        override fun onAdShown() {
            super.onAdShown()
            EventBus.getDefault().post(AdShownEvent())
        }
    }

    private fun loadInterstitialAd() {
        // Nothing is requested if the fragment is no longer attached to an activity.
        activity?.let { FLAdLoader.showInterstitial(it, StringDecryptor2.decrypt(""), InterstitialListener()) }
    }

    private fun showRewardLoading() {
        activity?.let {
            // The loading dialog goes on the activity's fragment manager, so it outlives this
            // dialog. Its close listener is attached right after show and dismisses this dialog.
            var rewardAdLoadingDialog = RewardAdLoadingDialog.newInstance(StringDecryptor2.decrypt(""), getRewardAmount())
            rewardAdLoadingDialog.show(it.supportFragmentManager, RewardAdLoadingDialog::class.java.simpleName)
            rewardAdLoadingDialog.setOnCloseListener {
                this.dismiss()
            }
        }
    }

    private fun loadNativeAd() {
        // This dimension value is passed to setAdWidth despite the variable's name.
        val adViewHeight = dimenToDp(com.evvono.healthy.spring.R.dimen.red_pkg_width)
        val appId = StringDecryptor2.decrypt("")
        val positionId = StringDecryptor2.decrypt("")
        val loader = FLAdLoader.Builder(activity)
            .setAdWidth(adViewHeight)
            .setAppId(appId)
            .setPositionId(positionId)
            .build()
        // If an ad is already ready, the container is revealed and the ad is shown at once.
        // Otherwise it is loaded first. A fresh AdLoadListener is attached in both branches.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecryptor2.decrypt(""))) {
            ViewVisibility.setVisible(binding.adContainer, true)
            loader.setAdListener(AdLoadListener(this))
            activity?.let { loader.showAd(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it))) }
        } else {
            loader.setAdListener(AdLoadListener(this))
            if (activity != null)
                loader.loadAd(activity)
        }
    }

    /**
     * This exposes the lazily read amount, which is used for both labels and for the
     * reward-loading dialog.
     */
    fun getRewardAmount(): Float {
        return amount
    }
}
