/*
 * Shows a reward dialog that counts the amount up from zero, spins a light behind it, slides its
 * title in and plays a sound, then leads the user into withdrawing the amount. Withdrawal follows
 * one of two paths, chosen by AppSettings.bannerShown: performWithdraw runs at once, or
 * authorizeAlipay asks for authorisation first and then calls performWithdraw on success. While
 * WithdrawManager works, showWithdrawingState swaps the content for a loading animation, and a
 * failure restores it with showObtainedState so the user can retry. The caller must set amount
 * before the view is created, because the count animator reads it once when it is first built.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.ad.FLAdLoader
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCongratulateObtainBinding
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogFake
import com.pelvivel.superpower.ui.dialog.LoadingDialog
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.AlipayHelper
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.ScreenUtil
import com.evvono.healthy.spring.SoundPlayer
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.WithdrawManager
import com.evvono.healthy.spring.getString2
import com.evvono.healthy.spring.gone
import com.evvono.healthy.spring.showToast
import com.evvono.healthy.spring.showToastRes
import com.evvono.healthy.spring.visible

class CongratulateObtainDialog : BaseCommonDialog<DialogCongratulateObtainBinding>() {
    /**
     * One lazy instance is shared by authorizeAlipay and AuthorizeDelayRunnable, so either of them
     * can dismiss what the other showed.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogCongratulateObtainBinding>(DialogCongratulateObtainBinding::inflate)

    /**
     * Released in onDestroyView, after the sound started in onViewCreated.
     */
    val soundPlayer by lazy { SoundPlayer(SuperPowerApplication.getInstance()) }
    /**
     * Read by the count animator, the texts and the withdrawal logs. With the default 0.0 the
     * count runs from 0 to 0 and the text ends as "0.0".
     */
    var amount: Double = 0.00

    /**
     * Turns 360 degrees every 6000 ms at a linear rate, which is 60 degrees a second, and repeats
     * until onDestroyView cancels it.
     */
    val rotateAnimator by lazy {
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.duration = 6000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator
    }

    /**
     * The target value is captured from amount when the animator is first built. For example,
     * amount 12.5 animates 0 to 12.5 over 500 ms, then the end listener writes "12.5" and makes
     * the withdraw layout tappable.
     */
    private val countAnimator by lazy {
        val animator = ValueAnimator.ofFloat(0f, amount.toFloat())
        animator.duration = 500
        animator.interpolator = AccelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.layoutWithdraw.isClickable = true
                binding.tvAmount.text = amount.toString()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator
    }

    /**
     * Cancelling a running animator also calls onAnimationEnd, which writes to binding, so the
     * cancels run before super.onDestroyView.
     */
    override fun onDestroyView() {
        countAnimator.cancel()
        rotateAnimator.cancel()
        soundPlayer.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the title slides in again each time the dialog returns to the
        // foreground.
        playSlideInAnimation()
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The dialog cannot be closed by back or an outside tap; it closes only through dismiss
        // calls in this class.
        this@CongratulateObtainDialog.dialog?.setCancelable(false)

        binding.tvAmount.text = amount.toString()
        binding.tvTip.text = StringDecryptor2.decrypt("")
        binding.tvDesc.text = StringDecryptor2.decrypt("")

        AnalyticsTracker.trackEvent(
            StringDecryptor2.decrypt(""),
            amount.toString() + StringDecryptor2.decrypt(""),
            StringDecryptor2.decrypt("")
        )

        binding.btnClose.setOnClickListener { onConfirmClick() }

        // The same flag that handleWithdrawClick uses to choose between withdrawing and
        // authorising also picks the tip text.
        if (AppSettings.bannerShown) {
            binding.tvTip.text = StringDecryptor2.decrypt("")
        }else {
            binding.tvTip.text = getString2(R.string.login_to_withdraw)
        }
        binding.layoutWithdraw.setOnClickListener { onRetryClick() }

        startRotation()
        startCountAnimation()

        // setOnClickListener makes the view clickable, so this must come after it. The layout
        // stays untappable until the count animator's end listener enables it.
        binding.layoutWithdraw.isClickable = false

        soundPlayer.play(R.raw.raffle_success)
    }


    companion object Factory {
        /**
         * Sets nothing; amount must be assigned on the returned instance before it is shown.
         */
        fun create(): CongratulateObtainDialog {
            val dialog = CongratulateObtainDialog()
            return dialog
        }
    }



    private fun loadAd() {
        FLAdLoader.loadAd(activity, StringDecryptor2.decrypt(""), AdLoadCallback())
    }

    private fun startCountAnimation() {
        // Each frame writes the current value formatted to tvAmount, replacing the plain text set
        // in onViewCreated.
        countAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.tvAmount.text = String.format(StringDecryptor2.decrypt(""), value)
        }
        countAnimator.start()
    }


    private fun showAbandonWithdrawDialog() {
        // Confirming the abandon dialog loads an ad and closes this dialog. Cancelling it goes
        // back into the withdraw path.
        activity?.let {
            AbandonWithdrawDialog.newInstance().run {
                setConfirmAction {
                    loadAd()

                    this@CongratulateObtainDialog.dismiss()
                }

                setCancelAction {
                    handleWithdrawClick()
                }

                show(
                    it.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }
        }
    }

    private fun showObtainedState() {
        binding.layoutContent.visible()
        binding.viewLight.visible()
        binding.lottieWithdrawing.gone()
        binding.ivTitle.setImageResource(R.mipmap.text_congratulate_obtain)
        binding.layoutWithdraw.visible()
        binding.tvDesc.visible()
    }


    private fun showWithdrawingState() {
        binding.layoutContent.gone()
        binding.viewLight.gone()
        binding.lottieWithdrawing.visible()
        binding.ivTitle.setImageResource(R.drawable.alipay_withdrawing)
        binding.layoutWithdraw.gone()
        binding.tvDesc.gone()
    }

    private fun startRotation() {
        rotateAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.viewLight.rotation = value
        }
        rotateAnimator.start()
    }

    private fun playSlideInAnimation() {
        binding.ivTitle.visible()

        // With a screen 1000 px wide, dialogWidth is 780, the side margin is 110 and startX is
        // -890. The title travels from -890 px to 0 over one second.
        val dialogWidth = 0.78f * ScreenUtil.getScreenWidth()
        // start fully outside the screen on the left
        val startX = -(((ScreenUtil.getScreenWidth() - dialogWidth) / 2) + dialogWidth)

        val animation = TranslateAnimation(
            startX,
            0f,
            0f,
            0f
        ).apply {
            duration = 1000
        }

        binding.ivTitle.startAnimation(animation)
    }

    private fun performWithdraw() {
        // The withdraw button is hidden here, so the user cannot start a second request until the
        // failure callback shows it again.
        showWithdrawingState()
        WithdrawManager.withdraw(
            {
                // The success dialog, tracking and dismiss run only while attached to an activity.
                // The log line below runs either way.
                activity?.let {
                    showToast(StringDecryptor2.decrypt(""))
                    AlipayWithdrawalSuccessDialogFake.newInstance(amount.toFloat(), StringDecryptor2.decrypt(""), true)
                        .run {
                            show(
                                it.supportFragmentManager,
                                System.currentTimeMillis().toString()
                            )
                        }

                    Analytics.track(
                        txt0 = StringDecryptor2.decrypt("") + amount,
                        txt1 = StringDecryptor2.decrypt("")
                    )

                    this@CongratulateObtainDialog.dismiss()
                }

                Analytics.log(StringDecryptor2.decrypt("") + amount + StringDecryptor2.decrypt(""))
            },
            { code, message: String ->
                showToast(StringDecryptor2.decrypt(""))

                // Restores the amount view and the withdraw button, so the user can tap to try
                // again.
                showObtainedState()

                Analytics.log(StringDecryptor2.decrypt("") + amount + StringDecryptor2.decrypt("") + code)

                Analytics.track(
                    txt0 = StringDecryptor2.decrypt("") + code,
                    txt1 = StringDecryptor2.decrypt(""),
                )
            }
        )
    }

    private fun onConfirmClick() {

        AnalyticsTracker.trackEvent(
            StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("")
        )

        // With the helper's check true, leaving goes through the abandon dialog. Otherwise the
        // dialog just closes.
        if (AlipayHelper.isInstalled(SuperPowerApplication.getInstance())) {
            showAbandonWithdrawDialog()
        } else {
            dismiss()
        }
    }

    private fun onRetryClick() {
        AnalyticsTracker.trackEvent(
            StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("")
        )
        handleWithdrawClick()
    }

    private fun handleWithdrawClick() {

        // When the flag is set, the withdrawal starts directly. When it is not, the user is
        // authorised first and performWithdraw follows only from onSuccess.
        if (AppSettings.bannerShown) {
            performWithdraw()
        } else {
            authorizeAlipay()
        }
    }

    private fun authorizeAlipay() {
        // The loading dialog is shown before the install check, so the early return below must
        // dismiss it.
        activity?.let {
            loadingDialog.show(
                it.supportFragmentManager, System.currentTimeMillis().toString()
            )
        }

        if (!AlipayHelper.isInstalled(SuperPowerApplication.getInstance())) {
            loadingDialog.dismiss()

            showToastRes(R.string.plz_instal_alipay)
            Analytics.reportEvent(
                StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("")
            )
            return
        }

        showToastRes(R.string.to_alipay_granted)
        // The loading dialog can be dismissed from three places: one second after onStart via
        // AuthorizeDelayRunnable, on success, or on failure. Failure only reports and leaves the
        // obtained state as it is.
        AlipayHelper.authorize(
            onStart = {
                binding.tvTip.postDelayed(AuthorizeDelayRunnable(this), 1000)
            },

            onSuccess = {
                loadingDialog.dismiss()

                showToastRes(R.string.alipay_granted_success)
                binding.tvTip.text = StringDecryptor2.decrypt("")
                performWithdraw()

                Analytics.reportEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
            },

            onFailure = { code, message ->
                loadingDialog.dismiss()

                showToast(
                    getString2(R.string.alipay_granted_failed)
                )

                Analytics.reportEvent(
                    StringDecryptor2.decrypt("") + code,
                    StringDecryptor2.decrypt("")
                )
            }
        )
    }

    /** The ad shown when the user gives up the withdrawal: nothing follows it. */
    private class AdLoadCallback : AdListener()

    /** Takes the loading dialog away a second after the authorisation starts. */
    private class AuthorizeDelayRunnable(private val dialog: CongratulateObtainDialog) : Runnable {
        /**
         * Reaches the dialog's private loadingDialog through the reference held by this class.
         */
        override fun run() {
            dialog.loadingDialog.dismiss()
        }
    }
}
