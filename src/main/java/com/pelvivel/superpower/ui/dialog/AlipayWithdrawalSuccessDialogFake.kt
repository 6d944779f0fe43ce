package com.pelvivel.superpower.ui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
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
import com.pelvivel.superpower.databinding.DialogAlipayWithdrawalSuccessFakeBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AdViewBinder
import com.evvono.healthy.spring.AppContextProvider2
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.ReminderScheduler
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SoundPlayer
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.ViewVisibility
import com.evvono.healthy.spring.dimenToDp
import com.evvono.healthy.spring.dimenToSp
import com.evvono.healthy.spring.getPermissionList
import com.evvono.healthy.spring.hasAllPermissions
import com.evvono.healthy.spring.requestPermissionsWithoutRationale
import java.util.Calendar

/**
 * 支付宝提现成功弹窗。
 */
class AlipayWithdrawalSuccessDialogFake: BaseCommonDialog<DialogAlipayWithdrawalSuccessFakeBinding>() {

    companion object {

        @JvmField
        val defaultAccount = StringDecryptor2.decrypt("")

        /**
         * amount: 提现金额
         * payee: 收款账号
         * alreadyWithdraw: 是否已提现
         */
        fun newInstance(
            amount: Float, payee: String, alreadyWithdraw: Boolean
        ): AlipayWithdrawalSuccessDialogFake {
            return AlipayWithdrawalSuccessDialogFake().apply {
                arguments = bundleOf(
                    StringDecryptor2.decrypt("") to amount,
                    StringDecryptor2.decrypt("") to payee,
                    StringDecryptor2.decrypt("") to alreadyWithdraw
                )
            }
        }
    }

    /**
     * 提现金额
     */
    private val amount: Float by lazy {
        arguments?.getFloat(StringDecryptor2.decrypt("")) ?: 0f
    }

    /**
     * 收款账号
     */
    private val payee: String by lazy {
        arguments?.getString(StringDecryptor2.decrypt("")) ?: ""
    }

    /**
     * 是否已提现
     */
    private val alreadyWithdraw: Boolean by lazy {
        arguments?.getBoolean(StringDecryptor2.decrypt("")) ?: false
    }

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogAlipayWithdrawalSuccessFakeBinding>(DialogAlipayWithdrawalSuccessFakeBinding::inflate)

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        // 取消时不做任何处理
        dialog?.setOnCancelListener { }

        // 播放提现成功音效
        animationView = SoundPlayer(SuperPowerApplication.getInstance())
        animationView?.play(R.raw.alipay_success)

        setupViews()
        bindClickListeners()
        loadNativeAd()
        Analytics.logEvent(
            StringDecryptor2.decrypt("") + amount,
            StringDecryptor2.decrypt("")
        )
    }

    private val countAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, (amount * 100).toInt()).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
        }
    }

    private fun setupViews() {
        requireBinding().run {
            tvTitle.text = StringDecryptor2.decrypt("")
            tvTip.text = StringDecryptor2.decrypt("")
            // 根据是否已提现设置按钮文案
            if (alreadyWithdraw) {
                tvAction.text = StringDecryptor2.decrypt("")
                tvAction.textSize = dimenToSp(R.dimen.sp_18).toFloat()
            } else {
                tvAction.setText(R.string.withdrawal_tomorrow_continue)
                tvAction.textSize = dimenToSp(R.dimen.sp_15).toFloat()
            }
            countAnimator.addUpdateListener {
                val value = it.animatedValue as Int
                tvAmount.text = (value / 100f).toString()
            }
            countAnimator.start()
        }
    }

    private fun bindClickListeners() {
        requireBinding().run {
            ivClose.setOnClickListener {
                if (defaultAccount != payee) {
                    loadRewardAd(true)
                }
                Analytics.logEvent(
                    StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("")
                )
                dismiss()
            }
            tvAction.setOnClickListener {
                if (defaultAccount == payee) {
                    // 默认账号时展示红包加载弹窗
                    activity?.run {
                        CommonRedPacketLoadingDialog.newInstance(
                            AppContextProvider2.getContext(),
                            0L,
                            StringDecryptor2.decrypt("")
                        ).show(supportFragmentManager, System.currentTimeMillis().toString())
                    }
                    dismiss()
                } else {
                    // 如果已提现，看广告
                    if (alreadyWithdraw) {
                        // 加载广告
                        loadRewardAd(true)
                        dismiss()
                    } else {
                        val lastRewardTime = AccountManager.getInstance().lastRewardTime
                        val isBePerDayDisturb =
                            System.currentTimeMillis() - lastRewardTime > 24 * 60 * 60 * 1000
                        // 缺少权限且距上次超过一天时请求权限
                        if (!hasAllPermissions(SuperPowerApplication.getInstance(), *getPermissionList()) && isBePerDayDisturb
                        ) {
                            AccountManager.getInstance().clearPendingRedPacket()
                            AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), null)
                            activity?.run {
                                requestPermissionsWithoutRationale(
                                    this, *getPermissionList(),
                                    onDenied = {
                                        dismiss()
                                        loadRewardAd(false)
                                    },
                                    onGranted = {
                                        AccountManager.getInstance().closeType = 7
                                        // 重新设置日历提醒
                                        scheduleReminders()
                                        loadRewardAd(false)
                                        dismiss()
                                    })
                            }
                        } else {
                            AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), null)
                            if (AccountManager.getInstance().closeType == 7) {
                                // 重新设置日历提醒
                                scheduleReminders()
                            }
                            loadRewardAd(false)
                            dismiss()
                        }
                    }
                }
                Analytics.logEvent(
                    StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("")
                )
            }
        }
    }

    private fun scheduleReminders() {
        // 缺少权限时不设置提醒
        if (hasAllPermissions(SuperPowerApplication.getInstance(), *getPermissionList()).not()
        ) {
            return
        }

        for (item in ReminderScheduler.getInstance().getDates()) {
            val alarmCalendar = Calendar.getInstance()
            alarmCalendar.set(item.year(), item.month(), item.day(), 9, 30)
            val alarmTimeMillis = alarmCalendar.timeInMillis

            ReminderScheduler.getInstance().schedule(
                context,
                StringDecryptor2.decrypt(""),
                StringDecryptor2.decrypt(""),
                alarmTimeMillis,
                alarmTimeMillis,
                0
            )

            val alarmCalendar2 = Calendar.getInstance()
            alarmCalendar2.set(item.year(), item.month(), item.day(), 20, 30)
            val alarmTimeMillis2 = alarmCalendar2.timeInMillis

            ReminderScheduler.getInstance().schedule(
                context,
                StringDecryptor2.decrypt(""),
                StringDecryptor2.decrypt(""),
                alarmTimeMillis2,
                alarmTimeMillis2,
                0
            )
        }
    }

    private fun loadRewardAd(
        fake: Boolean
    ) {
        val placementId = if (fake) {
            StringDecryptor2.decrypt("")
        } else {
            StringDecryptor2.decrypt("")
        }
        // 展示全屏广告
        FLAdLoader.showFullScreenAd(
            activity, StringDecryptor2.decrypt("") + placementId, object : AdListener() {
                override fun onAdClose() {
                    super.onAdClose()
                }
            })
    }

    // 加载原生广告
    private fun loadNativeAd() {
        FLAdLoader.Builder(context).run {
            setExpressWidth(dimenToDp(R.dimen.red_pkg_width))
            setSid(StringDecryptor2.decrypt(""))
            setAdCount(1)
            setScene(StringDecryptor2.decrypt("") + payee)
            build()
        }.run {
            if (FunAdSdk.getAdFactory().isAdReady(StringDecryptor2.decrypt(""))) {
                // 广告已缓存，直接展示
                ViewVisibility.setVisible(requireBinding().adContainer, true)
                setAdListener(object : AdListener() {
                    override fun onAdClose() {
                        super.onAdClose()
                    }
                })

                activity?.run {
                    show(
                        this, requireBinding().adContainer, AdViewBinder(
                            CommonNativeAdView(this)
                        )
                    )
                }
            } else {
                // 缓存中无广告,同步加载广告展示
                setAdListener(object : AdListener() {
                    override fun onAdLoaded(loaded: Boolean) {
                        super.onAdLoaded(loaded)
                        ViewVisibility.setVisible(requireBinding().adContainer, true)
                    }
                })
                activity?.run {
                    loadAndShow(
                        this, requireBinding().adContainer,
                        AdViewBinder(CommonNativeAdView(this))
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        countAnimator.cancel()
        animationView?.release()
        super.onDestroyView()
    }

    var animationView: SoundPlayer? = null
}
