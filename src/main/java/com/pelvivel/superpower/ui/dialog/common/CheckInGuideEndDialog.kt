/*
 * Shows the closing dialog of the check-in guide: a panel that cannot be cancelled, with a native
 * ad and two buttons. Both buttons end in showEndAd, which requests a full-screen ad and reports
 * back through the CheckInGuideCallback when that ad closes or fails, so setCallback must run
 * before a button press. The action button may first request permissions, but only when they are
 * missing and more than 24 hours have passed since AccountManager's last remind time. A remind day
 * of 7 leads to scheduled reminders.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.`fun`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog
import com.pelvivel.superpower.databinding.DialogCheckInEndsBinding
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AdError
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AdViewBinder
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.CheckInGuideCallback
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.ReminderScheduler
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.ViewVisibility
import com.evvono.healthy.spring.dimenToDp
import com.evvono.healthy.spring.getPermissionList
import com.evvono.healthy.spring.hasAllPermissions
import com.evvono.healthy.spring.requestPermissionsWithoutRationale
import java.util.Calendar

@Suppress("SpellCheckingInspection")
class CheckInGuideEndDialog() : BaseCommonDialog<DialogCheckInEndsBinding>() {

    companion object {
        private val TAG = StringDecryptor2.decrypt("")

        @JvmStatic
        fun newInstance(): CheckInGuideEndDialog {
            return CheckInGuideEndDialog()
        }
    }

    override fun getBindingInflater(): BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogCheckInEndsBinding> = DialogBindingInflater

    private var callback: CheckInGuideCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, which leaves the two buttons as
        // the way out.
        dialog?.setCancelable(false)
        // 取消事件不做处理
        dialog?.setOnCancelListener {
        }
        // 根据权限和状态显示不同按钮文字
        val hasPermission = hasAllPermissions(SuperPowerApplication.getInstance(), *getPermissionList())
        if (!hasPermission) {
            binding.btnAction.text = getString(R.string.remind_me)
        } else {
            if (AccountManager.getInstance().getRemindDay() == 7) {
                binding.btnAction.text = getString(R.string.remind_me)
            } else {
                binding.btnAction.text = getString(R.string.sidebar_permission_i_know)
            }
        }

        loadNativeAd()// 加载广告

        binding.btnClose.setOnClickListener {
            // The close path is the only one that passes isCompleted = true, which selects the
            // other event id.
            showEndAd(isCompleted = true)  //  关闭按钮逻辑
            dismiss()
        }

        binding.btnAction.setOnClickListener {
            // 检查是否需要申请权限
            val currentTime = System.currentTimeMillis()
            val lastShowTime = AccountManager.getInstance().getLastRemindTime()
            // 86400000 ms is 24 hours. A last remind time 23 hours ago gives false, so the click
            // skips the permission request even without permissions.
            val isDayPassed = currentTime - lastShowTime > 86400000L // 24小时

            val hasPermission = hasAllPermissions(SuperPowerApplication.getInstance(), *getPermissionList())
            
            if (!hasPermission && isDayPassed) {
                // 没有权限且距上次弹出已超过一天，弹出权限窗
                AccountManager.getInstance().updateRemindTime()
                // The remind time is updated before asking, so a denial also starts a new 24-hour
                // wait. A grant stores remind day 7, so later openings label the button remind_me
                // and schedule reminders.
                requestPermissionsWithoutRationale(requireActivity(), *getPermissionList(), onDenied = {
                    dismiss()
                    showEndAd(isCompleted = false)
                }, onGranted = {
                    AccountManager.getInstance().setRemindDay(7)
                    scheduleReminders()
                    showEndAd(isCompleted = false)
                    dismiss()
                })
            } else {
                // 状态为7时设置提醒
                if (AccountManager.getInstance().getRemindDay() == 7) {
                    // This branch runs with permissions already held, or when asking is too soon.
                    scheduleReminders()
                }
                showEndAd(isCompleted = false)
                dismiss()
            }
        }
    }

    /**
     * Each date from ReminderScheduler gets two reminders, at 9:30 and at 20:30. An empty list
     * schedules nothing. Calendar.set leaves the seconds and milliseconds of the current time in
     * place, so each timestamp carries them.
     */
    fun scheduleReminders() {
        val dates = ReminderScheduler.getInstance().getDates()
        for (date in dates) {
            // 当天 9:30 提醒
            val cal1 = Calendar.getInstance()
            cal1.set(date.year(), date.month(), date.day(), 9, 30)
            val timeMillis1 = cal1.timeInMillis
            ReminderScheduler.getInstance().schedule(context,
                StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), timeMillis1, timeMillis1,0)

            // 当天 20:30 提醒
            val cal2 = Calendar.getInstance()
            cal2.set(date.year(), date.month(), date.day(), 20, 30)
            val timeMillis2 = cal2.timeInMillis
            ReminderScheduler.getInstance().schedule(context,
                StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), timeMillis2, timeMillis2,0)
        }
    }

    /**
     * The callback stays null until this is called, so the end ad still shows but no one is told
     * when it finishes.
     */
    fun setCallback(callback: CheckInGuideCallback) {
        this.callback = callback
    }

    /**
     * The isCompleted flag picks one of two event ids, which is appended to a fixed prefix to form
     * the ad scene. onFinished fires on close, on load failure or on render failure, so the caller
     * hears back whether or not an ad appears. Show and click events only go to AnalyticsTracker.
     */
    fun showEndAd(isCompleted: Boolean) {
        val eventId = if (isCompleted) {
            StringDecryptor2.decrypt("")
        } else {
            StringDecryptor2.decrypt("")
        }

        FLAdLoader.showFullScreenAd(
            activity,
            StringDecryptor2.decrypt("") + eventId,
            object : AdListener() {
                override fun onAdShow() {
                    super.onAdShow()
                    AnalyticsTracker.trackAdShow(StringDecryptor2.decrypt(""))
                }
                override fun onAdClosed() {
                    super.onAdClosed()
                    callback?.onFinished()
                }
                override fun onAdFailed(error: AdError?) {
                    super.onAdFailed(error)
                    callback?.onFinished()
                }
                override fun onAdClick() {
                    super.onAdClick()
                    AnalyticsTracker.trackAdClick(StringDecryptor2.decrypt(""))
                }
                override fun onAdRenderFailed(error: AdError?) {
                    super.onAdRenderFailed(error)
                    callback?.onFinished()
                }
            }
        )
    }

    /**
     * The parameters take their width from check_in_dp_309 through dimenToDp. When the ad is
     * already reported ready, the container is shown at once with CheckInDialog's listener.
     * Otherwise the container is shown only when onAdLoaded arrives. Both paths skip showing when
     * no activity is attached.
     */
    private fun loadNativeAd() {
        val mNativeAdParam = FLAdLoader
            .Builder(context).apply {
                setWidth(dimenToDp(R.dimen.check_in_dp_309))
                setAdId(StringDecryptor2.decrypt(""))
                setType(3)
                setScene(StringDecryptor2.decrypt(""))
            }.build()

        // 检查广告是否已经加载
        if (FunAdSdk.getAdFactory().isAdReady(StringDecryptor2.decrypt(""))) {
            // 广告已经加载完成，直接显示
            ViewVisibility.setVisible(binding.adContainer, true)
            mNativeAdParam.setAdListener(CheckInDialog.CheckInAdListener())
            activity?.let {
                mNativeAdParam.showLoadedAd(
                    it,
                    binding.adContainer,
                    AdViewBinder(CommonNativeAdView(it))
                )
            }
        } else {
            // 广告未加载，正常加载流程
            mNativeAdParam.setAdListener(object : AdListener() {
                override fun onAdShow() {
                    super.onAdShow()
                }
                override fun onAdLoaded(loaded: Boolean) {
                    super.onAdLoaded(loaded)
                    ViewVisibility.setVisible(binding.adContainer, true)
                }
                override fun onAdClick() {
                    super.onAdClick()
                }
            })

            activity?.let {
                mNativeAdParam.loadAndShow(
                    it,
                    binding.adContainer,
                    AdViewBinder(CommonNativeAdView(it))
                )
            }
        }
    }
}
