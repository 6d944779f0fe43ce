/*
 * Shows a withdrawal sheet with up to five amount tiers and routes each button to an ad,
 * red-packet, login or Alipay flow. refreshWithdrawUi (or refreshSimpleUi when the full layout is
 * off) decides which tier views are shown and what they say, based on AppSettings flags and
 * whether AppSettings.maxStorage falls on today. selectTab then highlights one tier, copies its
 * visible amount text into selectedAmount, and picks which action button is shown. The Alipay path
 * runs startWithdrawal, then authorization, then scheduleAlipayAuth, then observeAlipayResult, and
 * finally startAlipayTransferImpl. EventBus subscribers re-run the refresh and tier selection
 * whenever outside state changes, and a companion reference lets create and show reuse one live
 * dialog.
 */
package com.pelvivel.superpower.ui.dialog.adbox

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.ad.FLAdLoader
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogAdBoxWithdrawSuperpowerBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogFake
import com.pelvivel.superpower.ui.dialog.LargeAmountWithdrawalFailDialog
import com.pelvivel.superpower.ui.dialog.LoadingDialog
import com.pelvivel.superpower.ui.dialog.TomorrowWithdrawalFailDialog
import com.pelvivel.superpower.ui.dialog.WechatLoginDialog
import com.pelvivel.superpower.ui.dialog.WithdrawDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketExtraDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.dialog.common.CommonTaskProgressDialog
import com.pelvivel.superpower.ui.dialog.common.RedPacketLoadingNewDialog
import com.pelvivel.superpower.ui.dialog.train.RaffleDialog
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AdHelper
import com.evvono.healthy.spring.AlipayHelper
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.AppContextProvider2
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.CloseWithdrawEvent
import com.evvono.healthy.spring.ConfigHolder
import com.evvono.healthy.spring.ConfigLoader
import com.evvono.healthy.spring.DateUtils
import com.evvono.healthy.spring.DialogStats
import com.evvono.healthy.spring.HomeFragmentEvent
import com.evvono.healthy.spring.LargeContinueAdEvent
import com.evvono.healthy.spring.ListenerRegistry
import com.evvono.healthy.spring.LoginHelper
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.RandomCashStatusEvent
import com.evvono.healthy.spring.RedPacketListener
import com.evvono.healthy.spring.RewardEvent
import com.evvono.healthy.spring.ScreenUtil
import com.evvono.healthy.spring.SoundPlayer
import com.evvono.healthy.spring.StringDecoder
import com.evvono.healthy.spring.SwitchHomeEvent
import com.evvono.healthy.spring.TomorrowTipsEvent
import com.evvono.healthy.spring.TotalCounter
import com.evvono.healthy.spring.UserSession
import com.evvono.healthy.spring.WithdrawManager
import com.evvono.healthy.spring.WithdrawalSuccessEvent
import com.evvono.healthy.spring.formatPercent
import com.evvono.healthy.spring.getDrawable2
import com.evvono.healthy.spring.gone
import com.evvono.healthy.spring.invisible
import com.evvono.healthy.spring.showToast
import com.evvono.healthy.spring.showToastRes
import com.evvono.healthy.spring.toast
import com.evvono.healthy.spring.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class AdBoxWithdrawDialog :
    BaseCommonDialog<DialogAdBoxWithdrawSuperpowerBinding>() {

    /**
     * When set, handleClose only dismisses and skips the tracking and ad flow; it is also invoked
     * after dismissAllowingStateLoss.
     */
    private var onCloseCallback: (() -> Unit)? = null
    /**
     * Current tier, 1 to 5. Starts at 2 but onViewCreated recomputes it; selectTab treats any
     * value other than 1 to 4 as tier 5.
     */
    private var selectedTab = 2
    /**
     * Text of the selected tier's visible amount view, copied in selectTab; submitWithdraw and
     * selectTab compare it against decoded amount strings to choose behaviour.
     */
    private var selectedAmount : String = StringDecoder.decode("")
    /**
     * Created in onCreate and released in onDestroy, so the red-packet listeners that play sounds
     * must only fire between those two calls.
     */
    private lateinit var soundPlayer : SoundPlayer
    /**
     * Set to the inverse of AppSettings.autoStart; when false, submitWithdraw does nothing after
     * the amount check.
     */
    private var needsAuth = true
    /**
     * One lazily built LoadingDialog shared by every flow that shows or dismisses it. The JvmName
     * keeps the property getter from clashing on the JVM with the private getLoadingDialog()
     * function.
     */
    @get:JvmName("lazyLoadingDialog") private val loadingDialog by lazy { LoadingDialog() }

    companion object Factory {
        /**
         * Shared reference returned by create and checked by show; cleared in
         * dismissAllowingStateLoss and onDestroy so a later create builds a new dialog.
         */
        private var instance: AdBoxWithdrawDialog? = null

        /**
         * Returns the existing dialog if one is held, otherwise constructs and stores a new one.
         * Only the null check decides the result; the decoded strings here are discarded.
         */
        fun create(): AdBoxWithdrawDialog {
            StringDecoder.decode("")
            StringDecoder.decode("") + instance
            if (instance == null){
                instance = AdBoxWithdrawDialog()
            } else {
                StringDecoder.decode("")
                StringDecoder.decode("")
            }
            // Non-null here because the branch above assigns it whenever it was null.
            return instance!!
        }
    }

    /**
     * With a close callback the dialog just dismisses. Otherwise, when ads are not disabled and
     * review mode is off, it shows either the extra red packet (vibrateOn false) or an ad
     * (vibrateOn true). When ads are disabled or review mode is on, it dismisses directly.
     */
    fun handleClose() {
        if (onCloseCallback != null) {
            dismiss()
        } else {
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            if (!SuperPowerApplication.adDisabled) {
                if (!SuperPowerApplication.reviewMode) {
                    if (!AppSettings.vibrateOn) {
                        // Returning here leaves this dialog open beneath the extra red-packet
                        // dialog; only the ad branch falls through to dismiss.
                        adRedPacketExtra(true)
                        return
                    } else {
                        showRaffleDialogLoader()
                    }
                }
            }
            dismiss()
        }
    }

    fun adRedPacketExtra(closeExtra: Boolean) {
        // Does nothing if the fragment is no longer attached to an activity.
        val activity = activity ?: return

        // closeExtra picks which decoded position suffix is appended to the red-packet dialog's
        // name.
        val pos = StringDecoder.decode(if (closeExtra) "" else "")
        val dialog = CommonRedPacketExtraDialog.newInstance(StringDecoder.decode("") + pos)
        dialog.setCloseExtra(closeExtra)

        // The tag is the current time in milliseconds, so each show gets its own tag; the same
        // pattern is used for the other dialogs below.
        dialog.show(activity.supportFragmentManager, "${System.currentTimeMillis()}")
    }

    private fun onSubmitClick(view: View) {
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        submitWithdraw()
    }


    /**
     * Tier 1 never reaches the red-packet/reward flow. It shows a toast if maxStorage is today,
     * the tomorrow-failure dialog if maxStorage is set but not today, and the extra red packet
     * otherwise. Every other tier opens the red-packet loading flow with type 0.
     */
    private fun onPrimaryClick(view: View) {
        AnalyticsTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        if (selectedTab == 1) {
            if (DateUtils.isSameDay(AppSettings.maxStorage, System.currentTimeMillis())) {
                context?.toast(StringDecoder.decode(""))
            } else if (AppSettings.maxStorage != 0L && !DateUtils.isSameDay(AppSettings.maxStorage, System.currentTimeMillis())) {
                activity?.let { act ->
                    TomorrowWithdrawalFailDialog.create().show(act.supportFragmentManager, "${System.currentTimeMillis()}")
                }
            } else {
                // Reached when maxStorage is 0 and the same-day check above did not match.
                adRedPacketExtra(false)
            }
            return
        }

        showRedPacketDialogByType(0)
    }

    private fun onRaffleClick(view: View) {
        // The tracked label depends on whether the raffle button's text matches a decoded string.
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(if (binding.tvRaffle.text == StringDecoder.decode("")) "" else ""))
        showRaffleDialog()
    }

    private fun onRuleClick(view: View) {
        activity?.let { act ->
            WebViewActivity.start(act, StringDecoder.decode(""), "", "")
        }
    }

    /**
     * Blocked with a toast when maxStorage is today. Otherwise a loading dialog runs, and when it
     * finishes it plays the arrival sound, marks the red packet claimed and shows the
     * task-progress dialog in its tomorrow mode.
     */
    private fun onRedPacketAdClick(view: View) {
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        if (DateUtils.isSameDay(AppSettings.maxStorage, System.currentTimeMillis())) {
            context?.toast(StringDecoder.decode(""))
            return
        }
        val luckyMoneyLoadingDialog = RedPacketLoadingNewDialog.newInstance(StringDecoder.decode(""))
        luckyMoneyLoadingDialog.setListener(object : RedPacketListener {
            override fun onFinish() {
                super.onFinish()
                soundPlayer.play(R.raw.red_pak_arrival)
                AppSettings.setRedPacketClaimed(true)
                val dialog = CommonTaskProgressDialog.newInstance()
                dialog.setShowTomorrow(true)
                // The listener may fire after detachment, so it uses a safe cast and skips the
                // follow-up dialog when there is no host activity.
                val hostActivity = activity as? FragmentActivity ?: return
                dialog.show(hostActivity.supportFragmentManager, "${System.currentTimeMillis()}")
            }
        })
        // Must be called while attached: this non-null cast throws if activity is null.
        val hostActivity = activity as FragmentActivity
        luckyMoneyLoadingDialog.show(hostActivity.supportFragmentManager, "${System.currentTimeMillis()}")
    }

    private fun onCloseClick(view: View) {
        handleClose()
    }

    private fun onTabOneClick(view: View) {
        // The tracked label reflects tier 1's current form: the plain amount view when it is
        // visible, otherwise one of the alternative texts.
        val tabType = if (binding.tvAmount1.visibility == View.VISIBLE) StringDecoder.decode("") else when (binding.tvAmount1Alt.text) {
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), tabType)
        selectTab(1)
    }

    private fun onTabTwoClick(view: View) {
        // The label is chosen by matching tier 2's amount text against decoded strings; the first
        // match wins.
        val tabType = when (binding.tvAmount2.text) {
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        AnalyticsTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            tabType
        )
        selectTab(2)

    }

    private fun onTabThreeClick(view: View) {
        // The label depends on whether tier 3's text matches a decoded string.
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(if (binding.tvAmount3.text == StringDecoder.decode("")) "" else ""))
        selectTab(3)
    }

    private fun onTabFourClick(view: View) {
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        selectTab(4)
    }

    private fun onTabFiveClick(view: View) {
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        selectTab(5)
    }

    /**
     * Queries the withdrawal status. Type 1 runs the red-packet animation before transferring,
     * type 2 transfers at once and leaves the loading dialog up until the transfer callback
     * dismisses it, and any other type shows the limit message. The error callback dismisses the
     * loading dialog and shows a toast.
     */
    private fun observeAlipayResult() {
        AlipayHelper.checkWithdrawStatus(
            { type ->
                when (type) {
                    1 -> {
                        getLoadingDialog().dismiss()
                        showRedPacketLoading()
                    }

                    2 -> startAlipayTransferImpl()
                    else -> {
                    getLoadingDialog().dismiss()
                    showToastRes(R.string.home_withdrawal_limit)
                }
                }
            },
            { errorMsg ->
                getLoadingDialog().dismiss()
                showToast(StringDecoder.decode(""))
            }
        )
    }

    //开始提现
    private fun startWithdrawal() {
        val bl = AlipayHelper.isInstalled(SuperPowerApplication.getInstance())
        if (!bl) {
            showToastRes(R.string.plz_instal_alipay)
            Analytics.logWithdrawClick(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                page = StringDecoder.decode(""),
                source = StringDecoder.decode(""),
                amount = selectedAmount
            )
        } else {
            Analytics.logWithdrawClick(
                StringDecoder.decode(""), StringDecoder.decode(""),
                page = StringDecoder.decode(""), source = StringDecoder.decode(""), amount = selectedAmount
            )

            // A true bannerShown is treated as an existing Alipay authorization, so the status
            // check is scheduled directly.
            if (AppSettings.bannerShown){
                // 已经授权支付宝
                scheduleAlipayAuth()
            }else{
                showLoadingDialog()

                // 未授权支付宝
                showToastRes(R.string.to_alipay_granted)
                // Three callbacks are passed. The first dismisses the loading dialog one second
                // later, posted on a view so it runs on the main thread. The second continues to
                // the status check and logs success. The third dismisses the dialog and logs the
                // failure code.
                AlipayHelper.authorize({
                    binding.tvRule.postDelayed({
                        getLoadingDialog().dismiss()
                    }, 1000L)
                }, {
                    scheduleAlipayAuth()
                    showToastRes(R.string.alipay_granted_success)
                    Analytics.logAlipayAuth(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )

                }, { code, msg ->
                    getLoadingDialog().dismiss()
                    showToastRes(R.string.alipay_granted_failed_retry)
                    Analytics.logAlipayAuth(
                        StringDecoder.decode("") + code,
                        StringDecoder.decode("")
                    )
                })
            }
        }
    }

    // 开始提现
    private fun startAlipayTransferImpl() {
        // On success it dismisses the loading dialog, records a stat, shows the success dialog
        // with the amount as a float, and stores whether the reward was full. A full reward also
        // starts a countdown and posts a RewardEvent, and the result is logged with the amount
        // appended. Failure logs the error code.
        AlipayHelper.withdraw(
            { amount, isFullReward ->
                getLoadingDialog().dismiss()
                DialogStats.record()
                showAlipaySuccessDialog(amount.toFloat(), isFullReward)

                AppSettings.setWithdrawRewarded(isFullReward)

                if (isFullReward) {
                    // Called with the default of -1, so the countdown loop condition is false at
                    // once and the job ends without updating the label.
                    startCountdown()
                    EventBus.getDefault().post(RewardEvent())
                }
                Analytics.logWithdrawResult(
                    result = StringDecoder.decode("") + amount,
                    source = StringDecoder.decode("")
                )
            },
            { code, msg ->
                getLoadingDialog().dismiss()
                showToast(StringDecoder.decode(""))
                Analytics.logWithdrawResult(
                    result = StringDecoder.decode("") + code,
                    source = StringDecoder.decode("")
                )
            })
    }

    /**
     * The red-packet animation plays first; when it finishes, the loading dialog is shown again
     * and the transfer starts 300 ms later on the main handler.
     */
    private fun showRedPacketLoading() {
        activity?.let { act ->
            CommonRedPacketLoadingDialog.newInstance(
                AppContextProvider2.getContext(),
                AppContextProvider2.valueAt(0),
                StringDecoder.decode(""),
                0f
            ).apply {
                setListener(object : RedPacketListener {
                    override fun onFinish() {
                        super.onFinish()
                        showLoadingDialog()
                        SuperPowerApplication.getInstance().getMainHandler().postDelayed({
                            startAlipayTransferImpl()
                        }, 300L)
                    }
                })
                show(act.supportFragmentManager, "${System.currentTimeMillis()}")
            }
        }
    }

    /**
     * Returns all five tiers to the unselected colours, hides their check marks and restores the
     * default background; selectTab calls it before highlighting exactly one tier.
     */
    fun resetTabColors() {
        binding.tvAmount2Alt.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvAmount3Alt.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvAmount1.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvAmount1Alt.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvAmount1Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))

        binding.ivCheck1.gone()
        binding.tvAmount2.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvAmount2Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.ivCheck2.gone()

        binding.tvAmount3.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvAmount3Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.ivCheck3.gone()

        binding.tvAmount4.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvAmount4Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.ivCheck4.gone()

        binding.tvAmount5.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvAmount5Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.ivCheck5.gone()
        binding.clTab1.background = getDrawable2(R.drawable.bg_withdrawal_jine_default)
        binding.clTab4.background = getDrawable2(R.drawable.bg_withdrawal_jine_default)
        binding.clTab2.background = getDrawable2(R.drawable.bg_withdrawal_jine_default)
        binding.clTab3.background = getDrawable2(R.drawable.bg_withdrawal_jine_default)
        binding.clTab5.background = getDrawable2(R.drawable.bg_withdrawal_jine_default)
    }

    /**
     * Two specific amounts always end in the large-amount failure dialog, with the fromAdBox flag
     * set for the first, and never reach login or progress. For other amounts, when needsAuth is
     * true, it compares retryLimit against sampleRate and asks for login when the count is
     * reached, or shows the progress tip otherwise.
     */
    fun submitWithdraw() {
        if (selectedAmount == StringDecoder.decode("")|| selectedAmount == StringDecoder.decode("")){
            if (selectedAmount == StringDecoder.decode("")){
                activity?.let {
                    LargeAmountWithdrawalFailDialog.newInstance().apply {
                        setFromAdBox(true)
                    }.show(
                        it.supportFragmentManager,
                        "${System.currentTimeMillis()}"
                    )
                }
            }else{
                activity?.let { dialog ->
                    LargeAmountWithdrawalFailDialog.newInstance().show(
                        dialog.supportFragmentManager,
                        "${System.currentTimeMillis()}"
                    )
                }
            }
            return
        }
        if (needsAuth) {
            // A negative balance with no sampleRate yet (negative) seeds sampleRate from the
            // profile threshold; otherwise the stored value is kept.
            if (AccountManager.balance() < 0.0f) {
                if (AppSettings.sampleRate < 0)
                    AppSettings.sampleRate = AccountManager.profile().threshold()
            }

            // The counter resets to 0 only when it is non-zero and its cacheTtl timestamp is set
            // but falls on an earlier day.
            if (AppSettings.retryLimit != 0 && AppSettings.cacheTtl != 0L && !DateUtils.isSameDay(
                    AppSettings.cacheTtl,
                    System.currentTimeMillis()
                )
            ) {
                AppSettings.retryLimit = 0
            }

            // If the dialog is detached, no login and no tip are shown.
            activity?.let { act ->
                if (AppSettings.retryLimit >= AppSettings.sampleRate) {
                    Analytics.logLoginRequired(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    // The WeChat login dialog is used when autoStart is on or no account email is
                    // stored (the email is empty); otherwise the direct login helper runs.
                    if (AppSettings.autoStart || AppSettings.accountEmail == "") {
                        WechatLoginDialog.create().show(
                            act.supportFragmentManager,
                            "${System.currentTimeMillis()}"
                        )
                    } else {
                        // 登录
                        LoginHelper.login(act)
                    }
                } else {
                    // The tracked label and the tip both carry the count as
                    // "retryLimit/sampleRate". For example, 3 of 5 gives "3/5".
                    AnalyticsTracker.track(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + "${AppSettings.retryLimit}/${AppSettings.sampleRate}",
                        StringDecoder.decode("")
                    )
                    activity?.let { currentActivity ->
                        AdHelper.showProgressTip(currentActivity, StringDecoder.decode("") + "${AppSettings.retryLimit}/${AppSettings.sampleRate}",
                            object : AdHelper.TipListener {})
                    }
                }
            }
        }
    }


    // 根据各档位的显示状态计算默认选中的档位
    fun computeTabType(): Int {
        // Returns only 1 or 2. The result is 2 when tier 2's text differs from a decoded value and
        // either tier 1's alternative text differs from another decoded value or tier 1's detail
        // row is not visible. It reads view state, so it must run after a refresh.
        val type =
            if (binding.tvAmount2.text.toString() != StringDecoder.decode("")
                && (binding.tvAmount1Alt.text.toString() != StringDecoder.decode("") || binding.llAmount1Detail.visibility != View.VISIBLE)
            )
                2 else 1

        return type
    }

    //红包加载弹窗
    private fun showRedPacketDialogByType(type: Int) {
        // Types 0 to 3 map to their own page suffixes and any other value uses the fallback. The
        // chosen page names both the loading dialog and the reward page's source.
        val page = when (type) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            3 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        val luckyMoneyLoadingDialog = RedPacketLoadingNewDialog.newInstance(StringDecoder.decode("") + page)
        luckyMoneyLoadingDialog.setListener(object : RedPacketListener {
            override fun onFinish() {
                super.onFinish()
                soundPlayer.play(R.raw.red_pak_arrival)
                // The reward page opens only if the dialog is still attached when the animation
                // ends.
                activity?.let { AdHelper.openRewardPage(it, true, source = StringDecoder.decode("") + page) }
            }
        })
        // Requires attachment: the cast throws if activity is null.
        val hostActivity = activity as FragmentActivity
        luckyMoneyLoadingDialog.show(
            hostActivity.supportFragmentManager,
            "${System.currentTimeMillis()}"
        )
    }

    /**
     * Always returns the same lazy instance, so a dismiss here closes whichever flow last showed
     * it.
     */
    private fun getLoadingDialog(): LoadingDialog {
        return loadingDialog
    }

    /**
     * Clears the shared reference before running the close callback, so the callback can call
     * create and get a new dialog.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        instance = null
        onCloseCallback?.invoke()
    }

    /**
     * Runs on the main thread because of the thread mode, so it can dismiss directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitWithdrawal(it: SwitchHomeEvent) {
        dismiss()
    }

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogAdBoxWithdrawSuperpowerBinding>(DialogAdBoxWithdrawSuperpowerBinding::inflate)


    /**
     * On success it recomputes needsAuth, refreshes the tiers and reselects the default tier. A
     * failure whose message matches a decoded string sets the withdraw flag, reloads config and
     * refreshes. Any other failure shows the withdraw dialog, whose confirm button starts
     * red-packet type 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWithdrawalSuccess(it: WithdrawalSuccessEvent) {
        if (it.success) {
            needsAuth = !AppSettings.autoStart
            refreshWithdrawUi()
            selectedTab = computeTabType()
            selectTab(selectedTab)
        } else {

            if (StringDecoder.decode("") == it.message) {
                AppSettings.setWithdrawFlag(true)
                SuperPowerApplication.getInstance().refreshConfig()
                refreshWithdrawUi()
                selectedTab = computeTabType()
                selectTab(selectedTab)
            } else {
                activity?.let { act ->
                    val dialog = WithdrawDialog.newInstance()
                    dialog.show(act.supportFragmentManager, "${System.currentTimeMillis()}")
                    // The confirm handler is attached right after show and runs only when the user
                    // confirms.
                    dialog.setOnConfirm {
                        showRedPacketDialogByType(0)
                    }
                }
            }
        }
    }


    /**
     * Shows an ad through the loader with a listener that adds no behaviour; activity may be null
     * here if the dialog has detached.
     */
    fun showRaffleDialogLoader() {
        val activity = activity
        FLAdLoader.showAd(
            activity,
            StringDecoder.decode(""),
            object : com.evvono.healthy.spring.AdListener() {}
        )
    }


    /**
     * Shows the loading dialog and checks status after 300 ms; the dialog stays up until a
     * callback in observeAlipayResult or the transfer dismisses it.
     */
    private fun scheduleAlipayAuth() {
        showLoadingDialog()

        SuperPowerApplication.getInstance().getMainHandler().postDelayed({
            observeAlipayResult()
        }, 300L)
    }

    fun refreshWithdrawUi() {
        StringDecoder.decode("") + AppSettings.wifiOnly
        logTag
        val config = ConfigLoader.load(ConfigHolder.Keys.CHAONENG_CONFIG)
        val configEnabled = config?.enabled ?: false
        // The full layout is on in review mode or when the loaded config is enabled; a missing
        // config counts as disabled.
        val featureOn = SuperPowerApplication.reviewMode || configEnabled
        logTag

        // Only with wifiOnly and the feature on does this method lay out the tiers itself;
        // otherwise refreshSimpleUi handles it. Inside, maxStorage splits three ways: set and
        // today, set but on another day, and 0. Each of these then splits on autoStart.
        if (AppSettings.wifiOnly && featureOn) {
            binding.lottieGuide.visible()

            if (AppSettings.maxStorage != 0L) {
                if (DateUtils.isSameDay(AppSettings.maxStorage, System.currentTimeMillis())) {
                    binding.clRedPacket.visible()
                    updateCountdownText()
                    binding.tvRedPacketTitle.text = StringDecoder.decode("")
                    binding.tvRedPacketDesc.text = StringDecoder.decode("")
                    binding.tvWithdraw.text = StringDecoder.decode("")
                    // This dimmed, disabled state survives only if the following selectTab lands
                    // on its last amount branch with maxStorage still today, because selectTab
                    // first resets alpha to 1 and re-enables the button.
                    binding.tvWithdraw.alpha = 0.5f
                    binding.tvWithdraw.isEnabled = false
                    binding.tvAmount1.visible()
                    binding.llAmount1Detail.gone()
                    binding.tvAmount1Badge.text = StringDecoder.decode("")
                    binding.tvAmount1Badge.visible()
                    binding.lottieGuide.gone()
                    if (AppSettings.autoStart) {
                        binding.tvAmount2.gone()
                        binding.tvAmount2Unit.gone()
                        binding.tvAmount2Alt.visible()
                        binding.tvBadgeLeft.text = StringDecoder.decode("")
                        binding.tvBadgeLeft.visible()
                        binding.tvAmount3.text = StringDecoder.decode("")
                        binding.tvBadgeRight.gone()

                        binding.tvAmount3Alt.gone()
                        binding.tvAmount3.visible()
                        binding.tvAmount3Unit.visible()

                        binding.tvAmount4.text = StringDecoder.decode("")
                        binding.llCashRow.visible()
                        binding.clTab4.visible()
                        binding.clTab5.gone()
                    } else {
                        binding.tvAmount2.text = StringDecoder.decode("")
                        binding.tvAmount3.gone()
                        binding.tvAmount3Unit.gone()
                        binding.tvAmount3Alt.visible()
                        binding.tvBadgeLeft.text = StringDecoder.decode("")
                        binding.tvBadgeLeft.visible()
                        binding.tvBadgeRight.text = StringDecoder.decode("")
                        binding.tvBadgeRight.visible()
                        binding.llCashRow.visible()
                    }
                } else {
                    // Set on an earlier day: the red-packet card is hidden and tier 1 shows its
                    // detail row instead of the plain amount.
                    binding.clRedPacket.gone()
                    if (AppSettings.autoStart) {
                        binding.tvAmount1.text = StringDecoder.decode("")
                        binding.tvAmount2.text = StringDecoder.decode("")
                        binding.tvAmount3.text = StringDecoder.decode("")
                        binding.tvAmount2Alt.gone()
                        binding.tvAmount2.visible()
                        binding.tvAmount2Unit.visible()

                        binding.tvAmount3Alt.gone()
                        binding.tvAmount3.visible()
                        binding.tvAmount3Unit.visible()

                        binding.tvBadgeRight.gone()
                        binding.tvBadgeLeft.gone()

                        binding.tvAmount1Badge.text = StringDecoder.decode("")
                        binding.tvAmount1Badge.visible()
                        binding.clTab3.visible()
                        binding.llAmount1Detail.visible()
                        binding.tvAmount1.visible()
                        binding.tvAmount1Alt.gone()
                        binding.tvAmount1Unit.gone()
                        binding.llCashRow.gone()
                    } else {
                        binding.tvAmount1.gone()
                        binding.llAmount1Detail.visible()
                        binding.tvAmount1Alt.text = StringDecoder.decode("")
                        binding.tvAmount1Badge.text = StringDecoder.decode("")
                        binding.tvAmount1Badge.visible()
                        binding.tvBadgeLeft.text = StringDecoder.decode("")
                        binding.tvBadgeLeft.visible()
                        binding.tvBadgeRight.gone()
                        binding.tvAmount2.gone()
                        binding.tvAmount2Unit.gone()
                        binding.tvAmount2Alt.visible()
                        binding.tvAmount3.text = StringDecoder.decode("")
                        binding.tvAmount4.text = StringDecoder.decode("")
                        binding.tvAmount3Alt.gone()
                        binding.tvAmount3.visible()
                        binding.tvAmount3Unit.visible()
                        binding.tvAmount4.visible()
                        binding.clTab5.gone()
                        binding.llCashRow.visible()
                    }
                }
            } else {
                // maxStorage of 0: the red-packet card is shown with its countdown text, and tier
                // 1 shows the plain amount with its badge.
                binding.clRedPacket.visible()
                updateCountdownText()
                binding.tvAmount1.visible()
                binding.llAmount1Detail.gone()
                binding.tvAmount1Badge.text = StringDecoder.decode("")
                binding.tvAmount1Badge.visible()
                if (AppSettings.autoStart) {
                    binding.tvAmount2.gone()
                    binding.tvAmount2Unit.gone()
                    binding.tvAmount2Alt.visible()
                    binding.tvBadgeLeft.text = StringDecoder.decode("")
                    binding.tvBadgeLeft.visible()
                    binding.tvBadgeRight.gone()
                    binding.tvAmount3.text = StringDecoder.decode("")
                    binding.tvAmount4.text = StringDecoder.decode("")
                    binding.tvAmount3Alt.gone()
                    binding.tvAmount3.visible()
                    binding.tvAmount3Unit.visible()
                    binding.clTab5.gone()
                    binding.llCashRow.visible()
                } else {
                    binding.tvAmount2.text = StringDecoder.decode("")
                    binding.tvBadgeLeft.text = StringDecoder.decode("")
                    binding.tvBadgeLeft.visible()
                    binding.tvAmount3.gone()
                    binding.tvAmount3Unit.gone()
                    binding.tvAmount3Alt.visible()
                    binding.tvBadgeRight.text = StringDecoder.decode("")
                    binding.tvBadgeRight.visible()
                    binding.tvAmount4.text = StringDecoder.decode("")
                    binding.tvAmount5.text = StringDecoder.decode("")
                    binding.tvAmount5.visible()
                    binding.llCashRow.visible()
                }
            }
            // Returning keeps refreshSimpleUi from overwriting the layout just built.
            return
        }
        refreshSimpleUi()
    }

    /**
     * Fallback layout. Tier 5 is made invisible rather than gone, so it keeps its space. The same
     * three maxStorage cases apply, and only the earlier-day case resizes the content.
     */
    fun refreshSimpleUi() {
        binding.lottieGuide.visible()
        binding.tvBadgeRight.gone()

        binding.clTab5.invisible()
        binding.tvAmount4.text = StringDecoder.decode("")

        if (AppSettings.maxStorage != 0L) {
            if (DateUtils.isSameDay(AppSettings.maxStorage, System.currentTimeMillis())) {
                binding.clRedPacket.visible()
                updateCountdownText()
                binding.tvRedPacketTitle.text = StringDecoder.decode("")
                binding.tvRedPacketDesc.text = StringDecoder.decode("")
                binding.tvWithdraw.text = StringDecoder.decode("")
                binding.tvWithdraw.alpha = 0.5f
                binding.tvWithdraw.isEnabled = false
                binding.lottieGuide.gone()
                binding.tvAmount1.visible()
                binding.llAmount1Detail.gone()
                binding.tvAmount1Badge.text = StringDecoder.decode("")
                binding.tvAmount1Badge.visible()
                binding.lottieGuide.gone()
                if (AppSettings.autoStart) {
                    binding.tvAmount2.text = StringDecoder.decode("")
                    binding.tvAmount3.text = StringDecoder.decode("")
                    binding.llCashRow.gone()
                    binding.tvBadgeLeft.gone()
                } else {
                    binding.tvAmount2.text = StringDecoder.decode("")
                    binding.tvBadgeLeft.text = StringDecoder.decode("")
                    binding.tvBadgeLeft.visible()
                    binding.tvAmount3.text = StringDecoder.decode("")
                    binding.llCashRow.visible()
                    binding.tvBadgeLeft.visible()
                }
            } else {
                binding.clRedPacket.gone()
                // Resized only in this case; the other branches keep the current content size.
                resizeLayout()
                if (AppSettings.autoStart) {
                    binding.tvAmount1Alt.text = StringDecoder.decode("")
                    binding.tvAmount2.text = StringDecoder.decode("")
                    binding.clTab3.gone()
                    binding.llAmount1Detail.visible()
                    binding.tvAmount1.gone()
                    binding.tvAmount1Badge.gone()
                    binding.tvBadgeLeft.gone()
                    binding.llCashRow.gone()
                } else {
                    binding.tvAmount1.gone()
                    binding.llAmount1Detail.visible()
                    binding.tvAmount1Alt.text = StringDecoder.decode("")
                    binding.tvAmount1Badge.text = StringDecoder.decode("")
                    binding.tvAmount1Badge.visible()
                    binding.tvBadgeLeft.gone()
                    binding.tvAmount2.text = StringDecoder.decode("")
                    binding.tvAmount3.text = StringDecoder.decode("")
                    binding.llCashRow.gone()
                }
            }
        } else {
            binding.clRedPacket.visible()
            updateCountdownText()
            binding.tvAmount1.visible()
            binding.llAmount1Detail.gone()
            binding.tvAmount1Badge.text = StringDecoder.decode("")
            binding.tvAmount1Badge.visible()
            if (AppSettings.autoStart) {
                binding.tvAmount2.text = StringDecoder.decode("")
                binding.tvBadgeLeft.gone()
                binding.tvAmount3.text = StringDecoder.decode("")
                binding.llCashRow.gone()
            } else {
                binding.tvAmount2.text = StringDecoder.decode("")
                binding.tvBadgeLeft.text = StringDecoder.decode("")
                binding.tvBadgeLeft.visible()
                binding.tvAmount3.text = StringDecoder.decode("")
                binding.llCashRow.visible()
            }
        }
    }

    fun resizeLayout() {
        val layoutParams = binding.clContent.layoutParams
        // 76 percent of the screen height, truncated. For example, 2400 px gives 1824 px, with
        // full screen width.
        layoutParams.height = (ScreenUtil.getScreenHeight() * 0.76).toInt()
        layoutParams.width = ScreenUtil.getScreenWidth()
        binding.clContent.layoutParams = layoutParams
    }

    /**
     * Rebuilds the layout and recomputes the default tier before optionally starting red-packet
     * type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun nowGoToAdFromTomorrow(it: HomeFragmentEvent) {
        refreshWithdrawUi()
        selectedTab = computeTabType()
        selectTab(selectedTab)
        if (it.showAd){
            showRedPacketDialogByType(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun largeContinueAd(event: LargeContinueAdEvent) {
        if (event.continueAd) {
            // An amount of exactly 150 maps to type 2; any other amount maps to 3. The tier is
            // then reselected without recomputing it.
            showRedPacketDialogByType(if (event.amount == 150) 2 else 3)
        }
        refreshWithdrawUi()
        selectTab(selectedTab)
    }

    fun updateCountdownText() {
        // Title and description switch on whether maxStorage falls on today; a maxStorage on any
        // other day takes the second pair.
        if (DateUtils.isSameDay(AppSettings.maxStorage, System.currentTimeMillis())) {
            binding.tvRedPacketTitle.text = StringDecoder.decode("")
            binding.tvRedPacketDesc.text = StringDecoder.decode("")
        } else {
            binding.tvRedPacketTitle.text = StringDecoder.decode("")
            binding.tvRedPacketDesc.text = StringDecoder.decode("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the view exists so that red-packet listeners can play sounds; the
        // withdraw sound plays once per dialog creation.
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer.play(R.raw.withdraw)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Clears the shared reference here too, covering destruction paths that do not go through
     * dismissAllowingStateLoss.
     */
    override fun onDestroy() {
        super.onDestroy()
        instance = null
        soundPlayer.release()
    }

    /**
     * Refreshes raffle progress on each registry change; it is registered in onViewCreated and
     * removed in onDestroyView, so it only touches the binding while the view exists.
     */
    private val progressListener = object : ListenerRegistry.Listener {
        override fun onChanged() {
            updateProgress()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).stop()
        // Unregistered with the view so that later change notifications cannot reach a destroyed
        // binding.
        ListenerRegistry.removeListener(progressListener)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads raffle progress on every resume, in case it changed while the dialog was in the
        // background.
        updateProgress()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnCancelListener { dialog -> this@AdBoxWithdrawDialog.onDialogCancel(dialog) }

        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

        // needsAuth must be set before the refresh and the first submit. The refresh must come
        // before computeTabType, which reads the view state it sets up.
        needsAuth = !AppSettings.autoStart
        refreshWithdrawUi()
        binding.tvCountdown.text = StringDecoder.decode("")
        binding.tvCountdownLabel.text = StringDecoder.decode("")
        binding.tvNewUserTip.text = StringDecoder.decode("")
        binding.tvConditionTip.text = StringDecoder.decode("")
        binding.tvRaffleDesc.text = StringDecoder.decode("")
        binding.tvRaffleTarget.text = StringDecoder.decode("")
        binding.tvNotice.text = StringDecoder.decode("")
        binding.tvTip1.text = StringDecoder.decode("")
        binding.tvTip2.text = StringDecoder.decode("")
        // Assigned after the refresh, so this overwrites any withdraw-button text the refresh set;
        // selectTab may set it again.
        binding.tvWithdraw.text = StringDecoder.decode("")
        selectedTab = computeTabType()
        selectTab(selectedTab)
        
        // A positive value starts a countdown of that many seconds with the stop tag cleared;
        // otherwise the tag is set to true, which stops any countdown loop at its next check. For
        // example, 5 shows 5, 4, 3, 2, 1 one second apart.
        val networkType = AppSettings.networkType
        if (networkType > 0) {
            binding.tvCountdown.tag = false
            startCountdown(networkType)
        } else {
            binding.tvCountdown.tag = true
        }

        ListenerRegistry.addListener(progressListener)

        // Consumes every BACK event, both down and up, but calls handleClose only on the down
        // action, so one press triggers one close.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                handleClose()
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }

        binding.ivClose.setOnClickListener { view -> this@AdBoxWithdrawDialog.onCloseClick(view) }
        binding.tvBalance.text = UserSession.getBalance().formatPercent(10000L)
        binding.clTab1.setOnClickListener { view -> this@AdBoxWithdrawDialog.onTabOneClick(view) }
        binding.clTab2.setOnClickListener { view -> this@AdBoxWithdrawDialog.onTabTwoClick(view) }
        binding.clTab3.setOnClickListener { view -> this@AdBoxWithdrawDialog.onTabThreeClick(view) }
        binding.clTab4.setOnClickListener { view -> this@AdBoxWithdrawDialog.onTabFourClick(view) }
        binding.clTab5.setOnClickListener { view -> this@AdBoxWithdrawDialog.onTabFiveClick(view) }
        val alipayButton = binding.llAlipayWithdraw
        // 防止重复点击
        alipayButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 300L) {
                    lastClickTime = now
                    startWithdrawal()
                }
            }
        })
        binding.llWithdraw.setOnClickListener { view -> this@AdBoxWithdrawDialog.onSubmitClick(view) }
        binding.llWatchAd.setOnClickListener { view -> this@AdBoxWithdrawDialog.onPrimaryClick(view) }
        binding.tvRaffle.setOnClickListener { view -> this@AdBoxWithdrawDialog.onRaffleClick(view) }
        binding.tvRule.setOnClickListener { view -> onRuleClick(view) }
        binding.clRedPacket.setOnClickListener { view -> this@AdBoxWithdrawDialog.onRedPacketAdClick(view) }
    }


    /**
     * Passing null restores the full close flow in handleClose.
     */
    fun setOnCloseCallback(callback: (() -> Unit)?) {
        onCloseCallback = callback
    }

    // 选中档位并刷新提现按钮状态
    fun selectTab(tab: Int) {
        selectedTab = tab
        resetTabColors()
        StringDecoder.decode("") + selectedTab
        logTag
        when (selectedTab) {
            1 -> {
                binding.tvAmount1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmount1Alt.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmount1Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivCheck1.visible()
                binding.clTab1.background = getDrawable2(R.drawable.bg_withdrawal_jine_select)
                // Tier 1 shows either its plain amount or its detail row, so the amount comes from
                // the alternative text whenever the plain view is gone.
                selectedAmount = if (binding.tvAmount1.visibility == View.GONE) binding.tvAmount1Alt.text.toString() else binding.tvAmount1.text.toString()
            }

            2 -> {
                binding.tvAmount2.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmount2Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmount2Alt.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivCheck2.visible()
                binding.clTab2.background = getDrawable2(R.drawable.bg_withdrawal_jine_select)
                selectedAmount = if (binding.tvAmount2Alt.visibility == View.VISIBLE) binding.tvAmount2Alt.text.toString() else binding.tvAmount2.text.toString()
            }

            3 -> {
                binding.tvAmount3.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmount3Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmount3Alt.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivCheck3.visible()
                binding.clTab3.background = getDrawable2(R.drawable.bg_withdrawal_jine_select)
                selectedAmount = if (binding.tvAmount3Alt.visibility == View.VISIBLE) binding.tvAmount3Alt.text.toString() else binding.tvAmount3.text.toString()
            }

            4 -> {
                binding.tvAmount4.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmount4Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivCheck4.visible()
                binding.clTab4.background = getDrawable2(R.drawable.bg_withdrawal_jine_select)
                selectedAmount = binding.tvAmount4.text.toString()
            }

            else -> {
                binding.tvAmount5.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvAmount5Unit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivCheck5.visible()
                binding.clTab5.background = getDrawable2(R.drawable.bg_withdrawal_jine_select)
                selectedAmount = binding.tvAmount5.text.toString()
            }
        }
        binding.tvWithdraw.alpha = 1f
        binding.tvWithdraw.isEnabled = true
        binding.llWatchAd.visible()
        binding.llWithdraw.invisible()
        binding.llAlipayWithdraw.invisible()
        binding.lottieGuide.visible()
        // The branches are tried in order against decoded strings; only the first matching branch
        // runs.
        when (selectedAmount) {
            StringDecoder.decode("") -> {
                binding.tvConditionTip.gone()
                binding.tvNewUserTip.visible()
                binding.llWatchAd.gone()
                binding.llWithdraw.visible()
            }

            StringDecoder.decode("") -> {
                binding.tvNewUserTip.gone()
                val syncTime = AppSettings.lastSyncTime
                val syncCompare = syncTime.compareTo(25L)

                // The direct withdraw button needs reportInterval of at least 1,500,000 and
                // agreedTerms false. For example, 1,600,000 with terms not agreed shows withdraw;
                // 1,400,000 shows the condition tip and the watch-ad button.
                if (AppSettings.reportInterval >= 1500000L) {
                    if (!AppSettings.agreedTerms) {
                        binding.tvConditionTip.gone()
                        binding.llWatchAd.gone()
                        binding.llWithdraw.visible()
                    } else {
                        binding.tvConditionTip.text = StringDecoder.decode("")
                        binding.tvConditionTip.visible()
                        binding.tvWithdraw.text = StringDecoder.decode("")
                        binding.llWithdraw.gone()
                        binding.llWatchAd.visible()
                    }
                } else {
                    binding.tvConditionTip.text = StringDecoder.decode("")
                    binding.tvConditionTip.visible()
                    binding.llWithdraw.gone()
                    binding.llWatchAd.visible()
                    binding.tvWithdraw.text = StringDecoder.decode("")
                }
            }

            StringDecoder.decode("") -> {
                binding.tvNewUserTip.gone()
                val syncTime = AppSettings.lastSyncTime
                val syncCompare = syncTime.compareTo(25L)

                // Same pattern as the branch above, with a threshold of 2,000,000 and introShown
                // in place of agreedTerms.
                if (AppSettings.reportInterval >= 2000000L) {
                    if (!AppSettings.introShown) {
                        binding.tvConditionTip.gone()
                        binding.llWatchAd.gone()
                        binding.llWithdraw.visible()
                    } else {
                        binding.tvConditionTip.text = StringDecoder.decode("")
                        binding.tvConditionTip.visible()
                        binding.tvWithdraw.text = StringDecoder.decode("")
                        binding.llWithdraw.gone()
                        binding.llWatchAd.visible()
                    }
                } else {
                    binding.tvConditionTip.text = StringDecoder.decode("")
                    binding.tvConditionTip.visible()
                    binding.llWithdraw.gone()
                    binding.llWatchAd.visible()
                    binding.tvWithdraw.text = StringDecoder.decode("")
                }
            }

            // Only this amount reveals the Alipay button; watch-ad and withdraw stay invisible, so
            // the layout keeps their space.
            StringDecoder.decode("") -> {
                binding.tvConditionTip.gone()
                binding.tvNewUserTip.gone()
                binding.llWatchAd.invisible()
                binding.llWithdraw.invisible()
                binding.llAlipayWithdraw.visible()
            }

            StringDecoder.decode("") -> {
                binding.tvNewUserTip.gone()
                binding.tvConditionTip.gone()
                // Dims and disables the withdraw button while maxStorage is today; on any other
                // day only the text changes.
                if (DateUtils.isSameDay(AppSettings.maxStorage, System.currentTimeMillis())) {
                    binding.tvWithdraw.text = StringDecoder.decode("")
                    binding.tvWithdraw.alpha = 0.5f
                    binding.tvWithdraw.isEnabled = false
                    binding.lottieGuide.gone()
                } else {
                    binding.tvWithdraw.text = StringDecoder.decode("")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitWithdrawal(event: CloseWithdrawEvent) {
        dismiss()
    }

    private fun onDialogCancel(di: DialogInterface?) {
    }

    /**
     * Skips showing when the held dialog is already visible, which prevents a second copy from
     * being added; otherwise it shows normally.
     */
    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        if (instance?.isVisible == true) {
            logTag
            StringDecoder.decode("")
        } else {
            super.show(manager, tag)
        }
    }

    /**
     * Runs in the fragment's lifecycle scope on the IO dispatcher and switches to Main for each
     * label update. It stops when the count reaches 0 or the countdown view's tag becomes true,
     * and returns its Job.
     */
    fun startCountdown(seconds: Int = -1): Job = lifecycleScope.launch(Dispatchers.IO) {
        var remaining = seconds
        while (remaining > 0 && binding.tvCountdown.tag != true) {
            withContext(Dispatchers.Main) {
                binding.tvCountdownLabel.text = "$remaining"
            }
            delay(1000L)
            remaining--
        }
    }

    /**
     * Opens the task-progress dialog in its tomorrow mode, only while attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTomorrowTips(ws: TomorrowTipsEvent) {
        activity?.let {
            val dialog = CommonTaskProgressDialog.newInstance()
            dialog.setShowTomorrow(true)
            dialog.show(it.supportFragmentManager, "${System.currentTimeMillis()}")
        }
    }

    /**
     * Rebuilds the tiers while keeping the current tier, then updates the red-packet texts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshRandomCashStatus(qs: RandomCashStatusEvent) {
        refreshWithdrawUi()
        selectTab(selectedTab)
        updateCountdownText()
    }

    /**
     * Stores the new total, shows it formatted with the 10000 divisor, then rebuilds and reselects
     * the current tier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNumber(rs: TotalCounter) {
        AppSettings.totalCount = rs.getTotal()
        binding.tvBalance.text = rs.getTotal().formatPercent(10000L)
        refreshWithdrawUi()
        selectTab(selectedTab)
    }

    private fun showAlipaySuccessDialog(amount: Float, rewarded: Boolean) {
        activity?.let { act ->
            val dialog = AlipayWithdrawalSuccessDialogFake.newInstance(amount, StringDecoder.decode(""), rewarded)
            // Uses a fixed tag derived from the class name rather than the time-based tags used
            // elsewhere.
            dialog.show(act.supportFragmentManager, AlipayWithdrawalSuccessDialogFake.javaClass.simpleName)
        }
    }

    private fun showLoadingDialog() {
        activity?.let { act ->
            val dialog = getLoadingDialog()
            // Shows the one shared loading instance under a new time-based tag each time.
            dialog.show(act.supportFragmentManager, "${System.currentTimeMillis()}")
        }
    }

    fun showRaffleDialog() {
        activity?.let { act ->
            if (WithdrawManager.raffleProgress() >= WithdrawManager.raffleTarget()) {
                val dialog = RaffleDialog.newInstance()
                dialog.show(act.supportFragmentManager, "${System.currentTimeMillis()}")
            } else {
                val title = StringDecoder.decode("")
                val dialog = CommonRedPacketLoadingDialog.newInstance(
                    AppContextProvider2.getContext(),
                    0L,
                    title
                )
                dialog.show(act.supportFragmentManager, "${System.currentTimeMillis()}")
            }
        }
    }

    private fun updateProgress() {
        binding.apply {
            val totalAmount = WithdrawManager.raffleTarget()
            val progressAmount = WithdrawManager.raffleProgress()

            // The bar's maximum is the target and its value is the progress, and the text reads
            // "progress/target". For example, 30 of 100 shows "30/100" with the bar 30 percent
            // full.
            tvRaffleTarget.text = String.format(StringDecoder.decode(""), totalAmount)
            pbRaffle.max = totalAmount
            pbRaffle.progress = progressAmount
            tvRaffleProgress.text = "$progressAmount/$totalAmount"
        }
    }
}
