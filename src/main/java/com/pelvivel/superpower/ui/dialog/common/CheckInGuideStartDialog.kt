/*
 * Shows a check-in dialog that the user can't cancel, whose day label, text and button wording
 * come from AccountManager's check-in count modulo 7, together with a native ad. onViewCreated
 * logs an event, picks the button text from permission state and the stored remind day, starts
 * loadNativeAd and wires both buttons. The remind button may request permissions, and on grant it
 * stores the remind day and calls scheduleReminders, which books two notifications for each date
 * ReminderScheduler returns. Every button path ends in loadAd, whose close and failure callbacks
 * call the listener's onProceed, so setListener must run before a tap for the caller to hear of
 * it.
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
import com.pelvivel.superpower.databinding.DialogCheckInStartBinding
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AdError
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AdViewBinder
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.CompletionListener
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.ReminderScheduler
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.dimenToDp
import com.evvono.healthy.spring.getPermissionList
import com.evvono.healthy.spring.hasAllPermissions
import com.evvono.healthy.spring.requestPermissionsWithoutRationale
import com.evvono.healthy.spring.setVisible
import java.util.Calendar

/**
 * 签到开始指引弹窗
 */
class CheckInGuideStartDialog : BaseCommonDialog<DialogCheckInStartBinding>() {

    /**
     * Stays null unless setListener is called; loadAd's callbacks then skip onProceed, so nothing
     * outside learns the dialog has finished.
     */
    private var listener: CompletionListener? = null

    companion object {
        init {
            StringDecryptor2.decrypt("")
        }

        @JvmStatic
        fun newInstance(): CheckInGuideStartDialog {
            return CheckInGuideStartDialog()
        }
    }

    override fun getBindingInflater(): BindingInflater<LayoutInflater, ViewGroup?, Boolean, DialogCheckInStartBinding> {
        return BindingInflater(DialogCheckInStartBinding::inflate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turning off cancelation blocks back-press and outside-touch dismissal, so the dialog
        // closes only through the dismiss calls in the click handlers.
        dialog?.let {
            it.setCancelable(false)
        }
        dialog?.setOnCancelListener {

        }
        // 埋点
        AnalyticsTracker.logEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), null)

        val activity = SuperPowerApplication.getInstance()
        // 按权限和提醒状态设置按钮文案
        if (!hasAllPermissions(activity, *getPermissionList())) {
            mBinding.tvKnow.text = getString(R.string.remind_me)
        } else {
            if (AccountManager.getInstance().getCheckInDays() % 7 == AccountManager.getInstance().getRemindDay()) {
                mBinding.tvKnow.text = getString(R.string.remind_me)
            } else {
                mBinding.tvKnow.text = getString(R.string.sidebar_permission_i_know)
            }
        }

        // 加载原生广告
        loadNativeAd()

        // 立即签到点击
        mBinding.ivCheckInEndsClose.setOnClickListener {
            // Passing true selects a different scene id from the remind button's loadAd(false);
            // the caller hears of completion through listener once the ad closes or fails, not
            // through dismiss.
            loadAd(true)
            dismiss()
        }
        // 提醒我点击
        mBinding.tvKnow.setOnClickListener {
            // Holds the time from getLastRemindTime; permissions are requested again only if more
            // than 24 hours (86,400,000 ms) have passed since it, e.g. a request 23 hours ago
            // sends the tap to the else branch.
            val nextRemindTime = AccountManager.getInstance().getLastRemindTime()
            // 间隔时间大于24小时
            val isRemindTime = System.currentTimeMillis() - nextRemindTime > 24 * 60 * 60 * 1000L
            val activity = SuperPowerApplication.getInstance()
            if (!hasAllPermissions(activity, *getPermissionList()) && isRemindTime) {
                // Stamping the time before the request limits the prompt by the 24-hour check
                // whether the user then grants or denies.
                AccountManager.getInstance().updateRemindTime()
                // 埋点
                AnalyticsTracker.logEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), null)
                // On denial the dialog closes first and then the ad is requested; on grant the
                // remind day is set to today's cycle position, so later openings show remind_me
                // and later taps refresh reminders on that day.
                requestPermissionsWithoutRationale(this.requireActivity(), *getPermissionList(),
                    onDenied = {
                        dismiss()
                        // 展示广告
                        loadAd(false)
                    },
                    onGranted = {
                        // 记录提醒日并刷新提醒
                        AccountManager.getInstance().setRemindDay(AccountManager.getInstance().getCheckInDays() % 7)
                        scheduleReminders()

                        // 展示广告
                        loadAd(false)
                        dismiss()
                    })
            } else {
                // Reached when all permissions are held or the 24-hour gap hasn't passed;
                // reminders are rescheduled only on the stored remind day, while the ad and
                // dismiss follow in every case.
                if (AccountManager.getInstance().getRemindDay() == AccountManager.getInstance().getCheckInDays() % 7) {
                    // 刷新提醒
                    scheduleReminders()

                }
                // 展示广告
                loadAd(false)
                dismiss()
            }
        }
        // 按签到天数选择文案
        val point = when (AccountManager.getInstance().getCheckInDays() % 7) {
            // Cycle positions 1 to 5 map to the second to sixth day labels; 0 and 6 fall to else
            // and reuse the second-day label, e.g. 7 check-in days gives 7 % 7 = 0.
            1 -> Pair(getString(R.string.second_day), StringDecryptor2.decrypt(""))
            2 -> Pair(getString(R.string.third_day), StringDecryptor2.decrypt(""))
            3 -> Pair(getString(R.string.fourth_day), StringDecryptor2.decrypt(""))
            4 -> Pair(getString(R.string.fifth_day), StringDecryptor2.decrypt(""))
            5 -> Pair(getString(R.string.sixth_day), StringDecryptor2.decrypt(""))
            else -> Pair(getString(R.string.second_day), StringDecryptor2.decrypt(""))
        }
        // 展示当前签到天数
        mBinding.tvStartDay.text = point.first
        mBinding.tvCheck1.text = point.second
    }

    /**
     * 新的提醒安排
     */
    fun scheduleReminders() {
        // 循环添加每个日期的提醒
        ReminderScheduler.getInstance().getDates().forEach {
            // 9:30 提醒
            val loginRemindDate = Calendar.getInstance()
            // The indexed assignment calls Calendar.set(year, month, day, hourOfDay, minute),
            // giving 9:30 on that date; seconds and milliseconds keep the current clock's values
            // because the Calendar started from now.
            loginRemindDate[it.year(), it.month(), it.day(), 9] = 30
            val loginRemindDateTime = loginRemindDate.timeInMillis
            // 注册通知
            ReminderScheduler.getInstance().schedule(context, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), loginRemindDateTime, loginRemindDateTime, 0)

            // 20:30 提醒
            val signRemindDate = Calendar.getInstance()
            // A second notification at 20:30 on the same date, so each returned date ends up with
            // two scheduled entries.
            signRemindDate[it.year(), it.month(), it.day(), 20] = 30
            val signRemindDateTime = signRemindDate.timeInMillis
            // 注册通知
            ReminderScheduler.getInstance().schedule(context, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), signRemindDateTime, signRemindDateTime, 0)
        }
    }

    fun setListener(listener: CompletionListener) {
        this.listener = listener
    }

    /**
     * 展示广告
     */
    fun loadAd(isTrue: Boolean) {
        val sceneId = StringDecryptor2.decrypt(if (isTrue) "" else "")
        FLAdLoader.showAd(activity, StringDecryptor2.decrypt("") + sceneId, object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Load and shown events only report to analytics and don't touch the dialog or the
                // listener.
                AnalyticsTracker.logAdLoaded(StringDecryptor2.decrypt(""))
            }

            // Closing, load failure and render failure all end in onProceed, so the caller
            // continues whether or not the ad appeared.
            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onProceed()
            }

            override fun onAdFailed(error: AdError?) {
                super.onAdFailed(error)
                listener?.onProceed()
            }

            override fun onAdShown() {
                super.onAdShown()
                AnalyticsTracker.logAdShown(StringDecryptor2.decrypt(""))
            }

            override fun onAdRenderFailed(error: AdError?) {
                super.onAdRenderFailed(error)
                listener?.onProceed()
            }
        })
    }

    /**
     * 加载原生广告
     */
    fun loadNativeAd() {
        // The width comes from a dimen resource converted by dimenToDp.
        val builder = FLAdLoader.Builder(context)
        // 广告宽
        builder.setWidth(dimenToDp(R.dimen.check_in_dp_309))
        builder.setSceneId(StringDecryptor2.decrypt(""))
        builder.setHeight(3)
        builder.setTag(StringDecryptor2.decrypt(""))
        val adLoader = builder.build()
        // If the factory already holds a ready ad for this id, the container is made visible and
        // the ad is shown at once with CheckInDialog's listener; otherwise loadAndShow fetches it
        // and the container is revealed in onAdReady.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecryptor2.decrypt(""))) {
            mBinding.adContainer.setVisible(true)
            adLoader.setAdListener(CheckInDialog.CheckInAdListener())
            // With no host activity, for example after detachment, nothing is shown or loaded.
            activity?.let {
                adLoader.show(it, mBinding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            adLoader.setAdListener(object : AdListener() {

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdReady(ready: Boolean) {
                    super.onAdReady(ready)
                    mBinding.adContainer.setVisible(true)
                }

                override fun onAdShown() {
                    super.onAdShown()
                }
            })
            activity?.let {
                adLoader.loadAndShow(it, mBinding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        }
    }
}
