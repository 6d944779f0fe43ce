/*
 * Shows the result of opening a red packet: the reward amount and balance, a loading bar, then a
 * stage progress bar with dots, and a button that either plays a reward ad to add more or collects
 * the reward. newInstance packs the arguments, which are read lazily. onCreate reads config and
 * plays a sound, and onViewCreated binds data, clicks, a resume watcher and a native ad. Collect
 * or close posts RedPacketFlyAnimEndEvent, which this same dialog subscribes to; its handler runs
 * the fly animation and then chooses the next screen. The steps share mutable state (amount,
 * pageIndex, stage, buttonTextRes and the button's tag), and stage must be set by computeStage
 * before either progress animation reads it.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ad.FLAdLoader
import com.`fun`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogCommonRedPkgResultBinding
import com.pelvivel.superpower.ui.SharkActivity
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.train.RaffleDialog
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AdError
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AdSourceManager
import com.evvono.healthy.spring.AdViewBinder
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.ConfigHolder
import com.evvono.healthy.spring.ConfigLoader
import com.evvono.healthy.spring.DialogClosedEvent
import com.evvono.healthy.spring.LoginHelper
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.RedPacketFlyAnimEndEvent
import com.evvono.healthy.spring.RedPacketResultListener
import com.evvono.healthy.spring.RedPacketResultShowEvent
import com.evvono.healthy.spring.RedPacketWidgetHelper
import com.evvono.healthy.spring.ResultSourceHelper
import com.evvono.healthy.spring.RewardAdCallback
import com.evvono.healthy.spring.RewardAdHelper
import com.evvono.healthy.spring.RewardFlowHelper
import com.evvono.healthy.spring.RewardInfo
import com.evvono.healthy.spring.ScreenUtils
import com.evvono.healthy.spring.SimpleAnimationListener
import com.evvono.healthy.spring.SoundPlayer
import com.evvono.healthy.spring.StartupTasks
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.ToastHelper
import com.evvono.healthy.spring.TotalCounter
import com.evvono.healthy.spring.UserSession
import com.evvono.healthy.spring.ViewVisibility
import com.evvono.healthy.spring.WithdrawManager
import com.evvono.healthy.spring.dimenToDp
import com.evvono.healthy.spring.formatPercent
import com.evvono.healthy.spring.getString2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Dialog fragment holding the whole result flow; it receives its own RedPacketFlyAnimEndEvent
 * through the event bus subscriber below.
 */
@BindEventBus
class CommonRedPacketResultDialog : BaseCommonDialog<DialogCommonRedPkgResultBinding>() {
    companion object {
        /**
         * The three values are stored under keys that the lazy fields read back with getInt,
         * getFloat and getString, so a key written here must match the key read there. A missing
         * key falls back to 0, 0f or an empty string.
         */
        fun newInstance(redPkgCount: Int, rewardCount: Float, screenUnlock: String): CommonRedPacketResultDialog {
            val dialog = CommonRedPacketResultDialog()
            dialog.arguments = bundleOf(
                StringDecryptor2.decrypt("") to redPkgCount,
                StringDecryptor2.decrypt("") to rewardCount,
                StringDecryptor2.decrypt("") to screenUnlock
            )
            return dialog
        }
    }

    /**
     * Lazy, so the arguments must be set before first access; with no arguments it stays 0.
     */
    private val initialCount by lazy { arguments?.getInt(StringDecryptor2.decrypt("")) ?: 0 }
    /**
     * Most branching depends on this value: the arrival sound, the ad source switch, analytics
     * names, ad positions, the simple-source check and the isTwoInter choice in closeDialog.
     */
    private val title by lazy { arguments?.getString(StringDecryptor2.decrypt("")) ?: "" }
    private var userKey = ""

    /**
     * Caps how many doublings are offered. It starts at 1 and takes the config's w1 unless title
     * equals one key. playProgressAnimation and updateRewardText compare pageIndex against it.
     */
    private var configRate = 1
    /**
     * Public and only read in this class. closeDialog offers AdBoxWithdrawDialog only while it is
     * false, and the value is also handed to RewardFlowHelper.
     */
    var adShown = false

    /**
     * Copied into tvAction.tag each time it is set, because the click handler and
     * ScoreAnimatorListener read the tag, not this field.
     */
    var buttonTextRes = R.string.txt_happy_get
    private var soundPlayer: SoundPlayer? = null
    /**
     * Counts doublings. It is incremented before each reward ad and appended to analytics names
     * and ad positions.
     */
    var pageIndex = 0

    /**
     * Dot layout from computeStage: 0 to 3, one per total-stage case. It keeps the default 3 until
     * bindViewData runs.
     */
    private var stage = 3
    /**
     * Running reward shown in tvAmount. Example: rewardAmount 0.5 is added in bindViewData, then a
     * verified ad with amountCents 30 adds 0.3, giving 0.8.
     */
    var amount = 0f

    /**
     * Invoked only in the simple-source or second-tab branch of the fly handler, right after
     * dismiss.
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * Receives onComplete in onCreate, onDismiss on every dismissal and onAdFinished from
     * closeDialog. It is also passed on to RewardFlowHelper.
     */
    var listener: RedPacketResultListener? = null

    private val rewardAmount by lazy { arguments?.getFloat(StringDecryptor2.decrypt("")) ?: 0f }

    /**
     * Created once and reused on each run, so callers clear its listeners first. It counts 0 to
     * 100 over 1.5 s to fill pbLoading, while fastAnimator does the same over 1 s for the stage
     * bar.
     */
    private val slowAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            duration = 1500
        }
    }
    private val fastAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            duration = 1000
        }
    }

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogCommonRedPkgResultBinding>(DialogCommonRedPkgResultBinding::inflate)

    /**
     * The sound player is created here and released in onDestroy, so every play call falls between
     * the two.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.getAppContext())
        // The arrival sound is skipped only when title equals one particular key.
        if (StringDecryptor2.decrypt("") != title) {
            soundPlayer?.play(R.raw.red_pak_arrival)
        }
        if (!TextUtils.isEmpty(title)) {
            if (title.startsWith(StringDecryptor2.decrypt(""))) {
                AdSourceManager.getInstance().switchSource(StringDecryptor2.decrypt(""))
            }
        }
        AnalyticsTracker.trackPageShow("${title}${StringDecryptor2.decrypt("")}$pageIndex")

        // Only reaches a listener that was assigned before the fragment is created.
        listener?.onComplete()

        userKey = AccountManager.getInstance().getUserKey()
        logTag()
        "${StringDecryptor2.decrypt("")}$userKey"

        // The config is loaded every time, but its rate is applied only when title differs from a
        // key; otherwise configRate stays 1.
        val configBean = ConfigLoader.load(ConfigHolder.Keys.CHAONENG_CONFIG)
        if (title != StringDecryptor2.decrypt("")) {
            configRate = configBean.w1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    /**
     * Forwards every dismissal, including the many dismiss calls in the fly handler and
     * closeDialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    /**
     * Runs on the main thread after collect (type 1) or close (type 2). It sets the balance
     * without animation to the balance minus the shown amount, then flies the packet to
     * ivFlyTarget. When the packet arrives, the balance animates up to the full value; when the
     * fly ends, the content scales and the next step is chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketFlyAnimEndEvent(event: RedPacketFlyAnimEndEvent) {
        StringDecryptor2.decrypt("")
        logTag()
        // Detached fragment: nothing is animated and no next step runs.
        val fragmentActivity = activity ?: return
        updateAmountText(false)
        soundPlayer?.play(R.raw.coin_get)
        val binding = this.binding
        // The arrive listener is registered before startFly and play begin.
        binding.redPacketFlyView.setOnArriveListener {
            updateAmountText(true)
        }
        val content = binding.clContent
        ViewVisibility.visible(content)
        binding.redPacketFlyView.startFly(binding.ivFlyTarget)
        binding.redPacketFlyView.play()
        binding.redPacketFlyView.setOnEndListener {
            val contentView = binding.clContent
            ViewVisibility.startAnim(contentView, R.anim.view_scale).setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    super.onAnimationEnd(animation)
                    // Tells subscribers the current total count once the scale animation ends.
                    EventBus.getDefault().post(TotalCounter(AppSettings.totalCount))
                    var isSecondTab = false
                    if (fragmentActivity is MainActivity) {
                        isSecondTab = fragmentActivity.isSecondTabSelected()
                    }
                    javaClass.simpleName

                    // Order of choice: a simple source or the second tab dismisses and calls
                    // dismissCallback. Otherwise the final withdraw stage opens the raffle, a
                    // logged-out user is sent to login, widget tips take precedence, disabled
                    // notifications show a prompt, and only when none apply does the interstitial
                    // run.
                    if (ResultSourceHelper.isSimpleResultSource(title) || isSecondTab) {
                        this@CommonRedPacketResultDialog.dismiss()
                        dismissCallback?.invoke()
                    } else {
                        if (WithdrawManager.getCurrentStage() == WithdrawManager.getTotalStages()) {
                            "${StringDecryptor2.decrypt("")}${WithdrawManager.getCurrentStage()}${StringDecryptor2.decrypt("")}${WithdrawManager.getTotalStages()}"
                            this@CommonRedPacketResultDialog.logTag()
                            openRaffleDialog()
                        } else {
                            if (!LoginHelper.isLoggedIn()) {
                                LoginHelper.login(fragmentActivity, null)
                                this@CommonRedPacketResultDialog.dismiss()
                            } else {
                                var withdrawGuide = false
                                if (RedPacketWidgetHelper.shouldShowRedPacket()) {
                                    RedPacketWidgetHelper.showWidgetTips(fragmentActivity, StringDecryptor2.decrypt(""))
                                    this@CommonRedPacketResultDialog.dismiss()
                                    withdrawGuide = true
                                }
                                // withdrawGuide makes the widget-tips branch exclusive of the
                                // notification prompt and the interstitial.
                                if (withdrawGuide) Unit else if (!StartupTasks.isNotificationEnabled()) {
                                    // The prompt goes on whatever activity topActivityRef holds.
                                    // If that is null or not a FragmentActivity nothing is shown,
                                    // but the dialog still dismisses.
                                    val activity = SuperPowerApplication.topActivityRef?.get() as? FragmentActivity

                                    activity?.let {
                                        OpenNotificationDialog.create().show(it.supportFragmentManager, System.currentTimeMillis().toString())
                                    }

                                    this@CommonRedPacketResultDialog.dismiss()
                                } else {
                                    // event.type selects the interstitial position suffix, and the
                                    // ad callbacks end in closeDialog.
                                    onFlyResult(event)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not close the dialog; only the code paths that call
        // dismiss do.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {

        }

        // Pushes the content below the status bar. Example: a 72 px bar plus dp_13 resolving to 39
        // px gives a 111 px top margin. Any exception, such as non-ConstraintLayout params, leaves
        // the layout's own margin.
        try {
            val statusBarHeight = ScreenUtils.getStatusBarHeight(requireActivity())

            binding.clContent.apply {
                val lp = this.layoutParams as ConstraintLayout.LayoutParams

                lp.topMargin = statusBarHeight + SuperPowerApplication.getAppContext().resources.getDimension(R.dimen.dp_13).toInt()

                this.layoutParams = lp
            }
        } catch (e: Exception) {
        }

        EventBus.getDefault().post(RedPacketResultShowEvent())

        // bindViewData must run first: it sets stage and starts the loading bar, whose end leads
        // to playProgressAnimation reading stage.
        bindViewData()
        bindClicks()
        startResumeWatcher()

        loadNativeAd()
    }

    private fun bindClicks() {
        val binding = this.binding
        binding.ivClose.setOnClickListener {
            onCloseClick()
        }
        binding.tvAction.setOnClickListener {
            onActionClick(binding)
        }
    }

    /**
     * The raffle is shown only while attached, but the dialog dismisses either way. The
     * millisecond tag keeps repeated shows from sharing a tag.
     */
    private fun openRaffleDialog() {
        activity?.let {
            RaffleDialog.newInstance().show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
        this@CommonRedPacketResultDialog.dismiss()
    }

    // Waits until the host activity is resumed and collects its state flags.
    private fun startResumeWatcher() {
        // Flags start at 0x1. A resumed fragment found by tag in MainActivity adds 0x2, and
        // SharkActivity adds 0x2 and 0x4, giving 0x7. Polling every 10 ms has no timeout; it ends
        // on resume or when the fragment's lifecycleScope is cancelled.
        val fragmentActivity = activity ?: return
        lifecycleScope.launch {
            var openNotificationDialogHide = 0x1
            if (fragmentActivity is MainActivity) {
                withContext(Dispatchers.Main) {
                    while (!fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        delay(10)
                    }
                }
                val find = fragmentActivity.supportFragmentManager.findFragmentByTag(StringDecryptor2.decrypt(""))

                if (find?.isResumed == true) {
                    openNotificationDialogHide = openNotificationDialogHide or 0x2
                }
            }

            if (fragmentActivity is SharkActivity) {
                withContext(Dispatchers.Main) {
                    while (!fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        delay(10)
                    }
                }
                openNotificationDialogHide = openNotificationDialogHide or 0x2 or 0x4
            }
            "${StringDecryptor2.decrypt("")}$openNotificationDialogHide"
            logTag()
        }
    }

    /**
     * Runs once per created view. Because amount is added to here, a second call would count
     * rewardAmount twice.
     */
    private fun bindViewData() {
        val binding = this.binding

        "${StringDecryptor2.decrypt("")}$initialCount"
        logTag()

        val curStageIndex = WithdrawManager.getCurrentStage()
        val nextStageIndex = WithdrawManager.getTotalStages()

        // Doubling is offered only for a nonzero reward below the final stage. Example: stage 2 of
        // 3 with reward 0.3 gives txt_double_get, while 3 of 3 gives txt_happy_get.
        buttonTextRes = if (rewardAmount == 0.0f || nextStageIndex == curStageIndex) {
            R.string.txt_happy_get
        } else {
            R.string.txt_double_get
        }

        binding.tvAction.setText(buttonTextRes)
        binding.tvAction.tag = buttonTextRes

        "${StringDecryptor2.decrypt("")}$rewardAmount "
        binding.javaClass.simpleName

        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.tvAction)

        // Set before startLoading, since the loading end runs updateButtonState and the progress
        // animation, which read stage.
        stage = computeStage()

        binding.tvRewardTitle.setText(StringDecryptor2.decrypt(""))
        binding.tvSubTitle.setText(StringDecryptor2.decrypt(""))
        // 2 selects the "get" loading tip, while 1, used on doubling, selects the "double" tip.
        startLoading(2)

        amount += rewardAmount
        binding.tvUnit.text = getString2(R.string.cash_unit)
        binding.tvAmount.setPrefixText(StringDecryptor2.decrypt(""))
        binding.tvAmount.setNumberText(amount.toString())
    }

    /**
     * Maps the total stage count to a dot layout. 1 hides all dots and labels (0), 2 keeps dot 3
     * (1), and 3 keeps dots 2 and 3 (2). Any other count, including 0 or more than 3, shows all
     * three (3).
     */
    private fun computeStage(): Int {
        val binding = this.binding
        return when (WithdrawManager.getTotalStages()) {
            1 -> {
                ViewVisibility.gone(binding.ivDot1)
                ViewVisibility.gone(binding.ivDot2)
                ViewVisibility.gone(binding.ivDot3)
                ViewVisibility.gone(binding.tvStage1)
                ViewVisibility.gone(binding.tvStage2)
                ViewVisibility.gone(binding.tvStage3)
                0
            }

            2 -> {
                ViewVisibility.gone(binding.ivDot1)
                ViewVisibility.gone(binding.ivDot2)
                ViewVisibility.gone(binding.tvStage1)
                ViewVisibility.gone(binding.tvStage2)
                binding.tvStage3.text = StringDecryptor2.decrypt("")
                1
            }

            3 -> {
                ViewVisibility.gone(binding.ivDot1)
                ViewVisibility.gone(binding.tvStage1)
                binding.tvStage2.text = StringDecryptor2.decrypt("")
                binding.tvStage3.text = StringDecryptor2.decrypt("")
                2
            }

            else -> {
                ViewVisibility.visible(binding.ivDot1)
                ViewVisibility.visible(binding.ivDot2)
                ViewVisibility.visible(binding.ivDot3)
                ViewVisibility.visible(binding.tvStage1)
                ViewVisibility.visible(binding.tvStage2)
                ViewVisibility.visible(binding.tvStage3)
                3
            }
        }
    }

    private fun startLoading(i: Int) {
        playLoadingAnimation(i)
    }

    /**
     * 1, 2 and 3 choose a position suffix and any other value keeps the default. The position is
     * title, a key, the suffix, "_" and pageIndex. Each of the closed, show-failed and load-failed
     * callbacks goes through closeDialog, so the dialog ends up dismissed either way.
     */
    private fun loadInterstitialAd(i: Int) {
        var n = StringDecryptor2.decrypt("")
        if (i == 1) {
            n = StringDecryptor2.decrypt("")
        } else if (i == 2) {
            n = StringDecryptor2.decrypt("")
        } else if (i == 3) {
            n = StringDecryptor2.decrypt("")
        }
        val pos = "$title${StringDecryptor2.decrypt("")}${n}_$pageIndex"
        FLAdLoader.showInterstitial(activity, pos, object : AdListener() {

            override fun onAdClosed() {
                super.onAdClosed()
                closeDialog()
            }

            override fun onAdShowFailed(adError: AdError?) {
                super.onAdShowFailed(adError)
                closeDialog()
            }

            override fun onAdLoadFailed(adError: AdError?) {
                super.onAdLoadFailed(adError)
                closeDialog()
            }
        })
    }

    /**
     * isTwoInter holds when title matches any of four keys. Those titles notify
     * listener.onAdFinished, while the others offer AdBoxWithdrawDialog unless adShown is set.
     * Every path ends in dismiss.
     */
    private fun closeDialog() {
        val isTwoInter =
            when (title) {
                StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("") -> true
                else -> false
            }
        if (!adShown && !isTwoInter) {
            val activity = SuperPowerApplication.topActivityRef?.get() as? FragmentActivity
            activity?.let {
                AdBoxWithdrawDialog.create().show(it.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
        if (isTwoInter) {
            listener?.onAdFinished()
        }
        dismiss()
    }

    /**
     * Builds a native ad at the red packet width, image ratio 3, positioned by title and
     * pageIndex. A ready ad makes the container visible at once and shows it. Otherwise the ad is
     * loaded and shown, and the container becomes visible only when onAdShown fires.
     */
    private fun loadNativeAd() {
        val binding = this.binding

        val adLoaderBuilder = FLAdLoader.Builder(context)
        adLoaderBuilder.setWidth(dimenToDp(R.dimen.red_pkg_width))
        adLoaderBuilder.setAdSid(StringDecryptor2.decrypt(""))
        adLoaderBuilder.setImageRatio(3)
        adLoaderBuilder.setPosition("${title}${StringDecryptor2.decrypt("")}${pageIndex}")
        val await = adLoaderBuilder.build()
        if (FunAdSdk.getAdFactory().isAdReady(StringDecryptor2.decrypt(""))) {
            val mRedPkgAdContainer = binding.adContainer
            ViewVisibility.setVisible(mRedPkgAdContainer, true)
            await.setAdListener(NativeAdLoadListener())
            activity?.let {
                await.show(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }

        } else {
            await.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdShown(shown: Boolean) {
                    super.onAdShown(shown)
                    val mRedPkgAdContainer = binding.adContainer
                    ViewVisibility.setVisible(mRedPkgAdContainer, true)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
            activity?.let {
                await.loadAndShow(it, binding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }

        }
    }

    /**
     * Called when each loading run ends. Simple sources skip the stage bar and show the close icon
     * only while the button offers doubling. Other sources reveal the bar and animate it, and
     * ScoreAnimatorListener shows the icon later.
     */
    private fun updateButtonState() {
        val binding = this.binding
        if (ResultSourceHelper.isSimpleResultSource(title)) {
            if (binding.tvAction.tag == R.string.txt_double_get) {
                ViewVisibility.visible(binding.ivClose)
            }
        } else {
            ViewVisibility.visible(binding.clProgress)
            playProgressAnimation()
        }
    }

    /**
     * Hides the button and guide while the bar fills. The start listener shows the tip and bar at
     * 0 and hides the stage bar; the end listener restores the button and guide and moves on to
     * updateButtonState.
     */
    private fun playLoadingAnimation(i: Int) {
        val binding = this.binding
        if (i == 1) {
            binding.tvLoadingTip.text = getString2(R.string.txt_tips_reward_double_loading)
        } else {
            binding.tvLoadingTip.text = getString2(R.string.txt_tips_reward_get_loading)
        }

        ViewVisibility.gone(binding.tvAction)
        ViewVisibility.gone(binding.lottieGuide)
        // each run sets its listeners afresh on the shared animator
        slowAnimator.removeAllUpdateListeners()
        slowAnimator.removeAllListeners()
        slowAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Int
            binding.pbLoading.setProgress(animatedValue)
        }

        slowAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ViewVisibility.visible(binding.tvLoadingTip)
                ViewVisibility.visible(binding.pbLoading)
                binding.pbLoading.setProgress(0)
                ViewVisibility.invisible(binding.clProgress)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        slowAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                ViewVisibility.invisible(binding.tvLoadingTip)
                ViewVisibility.invisible(binding.pbLoading)
                ViewVisibility.visible(binding.tvAction)
                ViewVisibility.visible(binding.lottieGuide)
                updateButtonState()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        slowAnimator.start()
    }

    /**
     * Dots are reset to default first, because updateProgressDots only ever turns dots on.
     */
    private fun playProgressAnimation() {
        val binding = this.binding
        val views = arrayOf(binding.ivDot1, binding.ivDot2, binding.ivDot3)
        views.forEach {
            it.setImageResource(R.mipmap.top_progress_dot_default)
        }

        val initStageIndex = WithdrawManager.getCurrentStage()
        val nextStageIndex = WithdrawManager.getTotalStages()

        binding.pbStage.max = 100
        // Forces the collect button and hides close once no further doubling is allowed: final
        // stage, nothing won, or pageIndex reaching configRate. Example: with configRate 1, the
        // first doubling makes pageIndex 1 and ends doubling.
        if (initStageIndex == nextStageIndex || amount == 0.0f || pageIndex >= configRate) {
            buttonTextRes = R.string.txt_happy_get
            binding.tvAction.setText(buttonTextRes)
            binding.tvAction.tag = buttonTextRes
            binding.tvDoubleTip.setText(R.string.doubled_str)

            ViewVisibility.gone(binding.ivClose)
        }

        fastAnimator.removeAllUpdateListeners()
        fastAnimator.removeAllListeners()
        // Scales the target by the animated fraction. Example: target 56 at value 50 gives 28,
        // which updateProgressDots uses to light the dots.
        fastAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Int
            val progressValue = (computeTargetProgress() * animatedValue / 100f).toInt()
            "${StringDecryptor2.decrypt("")}${WithdrawManager.getCurrentStage()}${StringDecryptor2.decrypt("")}${WithdrawManager.getTotalStages()}${StringDecryptor2.decrypt("")}${computeTargetProgress()}${StringDecryptor2.decrypt("")}$progressValue"
            logTag()

            binding.pbStage.progress = progressValue
            updateProgressDots(progressValue)
        }
        fastAnimator.addListener(ScoreAnimatorListener(binding, this))
        fastAnimator.start()
    }

    /**
     * Public so ScoreAnimatorListener can read it. It maps the current stage to a bar percentage
     * on a scale matching the dot thresholds. For stage 1 (two totals), 0 gives 0, the last stage
     * 100 and others 56. For stage 2, 0 gives 0, the last 100, 1 gives 35 and others 56.
     */
    fun computeTargetProgress(): Int {
        return when (val targetStage = stage) {
            0 -> {
                if (WithdrawManager.getCurrentStage() == 0) 0 else 100
            }

            1 -> {
                when (WithdrawManager.getCurrentStage()) {
                    0 -> {
                        0
                    }

                    WithdrawManager.getTotalStages() -> {
                        100
                    }

                    else -> {
                        56
                    }
                }
            }

            2 -> {
                when (WithdrawManager.getCurrentStage()) {
                    0 -> {
                        0
                    }

                    WithdrawManager.getTotalStages() -> {
                        100
                    }

                    1 -> {
                        35
                    }

                    else -> {
                        56
                    }
                }
            }

            else -> {
                "${StringDecryptor2.decrypt("")}${WithdrawManager.getCurrentStage()}"
                logTag()

                // The last-stage check comes first, so it wins over the fixed values below.
                when {
                    WithdrawManager.getCurrentStage() == WithdrawManager.getTotalStages() -> {
                        100
                    }

                    WithdrawManager.getCurrentStage() == 0 -> {
                        0
                    }

                    WithdrawManager.getCurrentStage() == 1 -> {
                        18
                    }

                    WithdrawManager.getCurrentStage() == 2 -> {
                        35
                    }

                    WithdrawManager.getCurrentStage() == 3 -> {
                        56
                    }

                    else -> {
                        // Linear share of the 60 to 100 band with integer division. Example: total
                        // 8 and current 5 give 60 + 2 * 40 / 5 = 76.
                        60 + ((WithdrawManager.getCurrentStage() - 3) * (100 - 60)) / (WithdrawManager.getTotalStages() - 3)
                    }
                }
            }
        }
    }

    /**
     * Lights dots at 18, 35 and 56, the same values computeTargetProgress produces, so a dot turns
     * on as the bar passes it. Stage 0 lights nothing, and stage 1 lights dot 3 at any progress,
     * including 0.
     */
    private fun updateProgressDots(progress: Int) {
        val binding = this.binding
        val targetViews: Array<ImageView>
        when (stage) {
            0 -> {
                return
            }

            1 -> {
                targetViews = arrayOf(binding.ivDot3)
            }

            2 -> {
                when {
                    progress >= 56 -> {
                        targetViews = arrayOf(binding.ivDot2, binding.ivDot3)
                    }

                    progress >= 35 -> {
                        targetViews = arrayOf(binding.ivDot2)
                    }

                    else -> {
                        "${StringDecryptor2.decrypt("")}$progress"
                        logTag()
                        return
                    }
                }
            }

            else -> {
                when {
                    progress >= 56 -> {
                        targetViews = arrayOf(binding.ivDot1, binding.ivDot2, binding.ivDot3)
                    }

                    progress >= 35 -> {
                        targetViews = arrayOf(binding.ivDot1, binding.ivDot2)
                    }

                    progress >= 18 -> {
                        targetViews = arrayOf(binding.ivDot1)
                    }

                    else -> {
                        "${StringDecryptor2.decrypt("")}$progress"
                        logTag()
                        return
                    }
                }
            }
        }
        targetViews.forEach {
            it.setImageResource(R.mipmap.top_progress_dot_select)
        }
    }

    /**
     * The tag, set alongside buttonTextRes, decides the action. Doubling switches the ad source
     * for some titles, increments pageIndex, restarts loading and requests a reward ad. Collecting
     * posts the fly event with type 1 plus DialogClosedEvent.
     */
    private fun onActionClick(binding: DialogCommonRedPkgResultBinding) {
        val intValue = binding.tvAction.tag as Int
        AnalyticsTracker.trackClick(
            title,
            title + StringDecryptor2.decrypt("") + (pageIndex + 1),
            StringDecryptor2.decrypt("")
        )
        if (intValue == R.string.txt_double_get) {
            if (!TextUtils.isEmpty(title)) {
                if (title.startsWith(StringDecryptor2.decrypt(""))) {
                    AdSourceManager.getInstance().switchSource(StringDecryptor2.decrypt(""))
                }
            }
            pageIndex++
            startLoading(1)
            requestRewardAd()
        } else {
            postRedPacketEvent(1)
            AnalyticsTracker.trackEvent(
                "$title${StringDecryptor2.decrypt("")}${pageIndex}"
            )
            postRefreshEvent()
        }
    }

    /**
     * Same path as collecting but with type 2 and no trackEvent call; the fly handler still
     * decides what follows.
     */
    private fun onCloseClick() {
        AnalyticsTracker.trackClick(
            title,
            title + StringDecryptor2.decrypt("") + (pageIndex + 1),
            StringDecryptor2.decrypt("")
        )
        postRedPacketEvent(2)
        postRefreshEvent()
    }

    /**
     * Disables the button and hides close and the stage bar so nothing is clicked twice before the
     * fly animation, which this dialog's own subscriber starts.
     */
    private fun postRedPacketEvent(i: Int) {
        val binding = this.binding
        binding.tvAction.isEnabled = false
        ViewVisibility.gone(binding.ivClose)
        ViewVisibility.invisible(binding.clProgress)
        EventBus.getDefault().post(RedPacketFlyAnimEndEvent(i))
    }

    private fun postRefreshEvent() {
        EventBus.getDefault().post(DialogClosedEvent())
    }

    private fun onFlyResult(event: RedPacketFlyAnimEndEvent) {
        loadInterstitialAd(event.type)
        dismiss()
    }

    /**
     * Failures only show a toast, and the loading run started by the click still ends by restoring
     * the button. A verified reward goes to RewardFlowHelper, which then dismisses this dialog,
     * when that helper is enabled, the stage is not final and neither the simple-source nor the
     * second-tab case holds. Otherwise it is applied here.
     */
    private fun requestRewardAd() {
        StringDecryptor2.decrypt("")
        logTag()
        activity?.let {
            RewardAdHelper.showRewardAd(it, title, object : RewardAdCallback {
                override fun onLoadFailed() {
                    showRewardFailTip()
                }

                override fun onShowFailed() {
                    showRewardFailTip()
                }

                override fun onRewardVerified(adInfo: RewardInfo?) {
                    var isSecondTab = false
                    if (activity is MainActivity) {
                        isSecondTab = (activity as MainActivity).isSecondTabSelected()
                    }
                    javaClass.simpleName
                    val isBattery = ResultSourceHelper.isSimpleResultSource(title)
                    val showBatteryInter = isBattery || isSecondTab
                    var ismax = false
                    if (WithdrawManager.getCurrentStage() == WithdrawManager.getTotalStages()) {
                        ismax = true
                    }
                    if (RewardFlowHelper.isEnabled() && !ismax && !showBatteryInter) {
                        if (adInfo != null) {
                            // amountCents is in hundredths: 150 adds 1.5.
                            amount += adInfo.amountCents / 100f
                        }
                        RewardFlowHelper.showResult(activity, amount, title, listener, adShown)
                        this@CommonRedPacketResultDialog.dismiss()
                    } else {
                        applyReward(adInfo)
                    }
                }

                override fun onAdClose() {
                }
            }, true)
        }
    }

    /**
     * A null adInfo changes nothing, and no new loading run starts.
     */
    private fun applyReward(adInfo: RewardInfo?) {

        if (adInfo != null) {
            val binding = this.binding
            binding.tvAmount.setPrefixText(StringDecryptor2.decrypt(""))
            binding.tvUnit.setText(StringDecryptor2.decrypt(""))
            amount += adInfo.amountCents / 100f
            binding.tvAmount.setNumberText(amount.toString())
            updateRewardText(adInfo)
        }
    }

    /**
     * The balance is in ten-thousandths. Example: a balance of 35000 with 0.5 shown subtracts
     * 5000, leaving 30000 formatted over 10000. show animates from that value to the full balance.
     * Unparseable text counts as 0, and any exception leaves the balance text unchanged.
     */
    private fun updateAmountText(show: Boolean) {
        try {
            val binding = this.binding

            val contribution = binding.tvAmount.text.toString().toFloatOrNull() ?: 0.0f
            val computeRatio = formatPercent(
                (UserSession.getBalance() - contribution * 10000).toLong(),
                10000L
            )
            if (show) {
                binding.tvBalance.animateFrom(computeRatio, formatPercent(UserSession.getBalance(), 10000L))
            } else {
                binding.tvBalance.text = computeRatio
            }
        } catch (e: Exception) {
        }
    }

    private fun showRewardFailTip() {
        CommonRedPacketResultDialog::class.java.simpleName
        activity?.let {
            ToastHelper.showToast(it, R.string.reward_fail_tip)
        }
    }

    /**
     * The "one to three" tip appears only for a nonzero reward while pageIndex is below
     * configRate. The sound plays in both cases. startLoading(2) reruns loading, whose end
     * re-evaluates the button and stage bar.
     */
    private fun updateRewardText(adInfo: RewardInfo?) {
        val binding = this.binding
        binding.apply {

            adInfo?.let {
                if (it.amountCents != 0L && pageIndex < configRate) {
                    soundPlayer?.play(R.raw.red_pak_arrival)
                    binding.tvDoubleTip.setText(R.string.double_one_to_three_str)
                } else {
                    soundPlayer?.play(R.raw.red_pak_arrival)
                    binding.tvDoubleTip.setText(R.string.doubled_str)
                }
            }
            startLoading(2)
        }
    }

}

/**
 * End listener for fastAnimator. It sets the stage bar straight to the target and shows close only
 * while the button still offers doubling.
 */
class ScoreAnimatorListener(
    private val binding: DialogCommonRedPkgResultBinding,
    private val dialog: CommonRedPacketResultDialog
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        binding.pbStage.progress = dialog.computeTargetProgress()
        if (binding.tvAction.tag == R.string.txt_double_get) {
            ViewVisibility.visible(binding.ivClose)
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}

/**
 * Both overrides only call super, so a ready native ad gets no extra handling.
 */
class NativeAdLoadListener : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }
}
