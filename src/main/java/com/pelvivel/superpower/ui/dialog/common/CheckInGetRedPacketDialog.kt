/*
 * Shows a dialog that plays an arrival sound, logs two analytics events, displays a value taken
 * from its arguments and fills an ad container. newInstance stores the id in the argument bundle,
 * which packetId reads lazily. setRedPacketInfo has to be called before the delayed guide step
 * runs, or the follow-up dialog gets no callback. Three seconds after the view is created,
 * showGuideDialog picks the end or start guide from the check-in day count, posts a counter event
 * and dismisses this dialog. The sound player lives from onViewCreated until onDestroy.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.ad.FLAdLoader
import com.`fun`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketArrivalBinding
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AdViewBinder
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.RedPacketInfo
import com.evvono.healthy.spring.SoundPlayer
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.TotalCounter
import com.evvono.healthy.spring.ViewVisibility
import com.evvono.healthy.spring.dimenToDp
import com.evvono.healthy.spring.formatPercentOrZero
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 领取红包弹窗
 */
class CheckInGetRedPacketDialog :
    BaseCommonDialog<DialogRedPacketArrivalBinding>() {

    /**
     * Lazy, so the bundle is read only on first use, after newInstance has set it; missing
     * arguments or a missing key give 0L.
     */
    val packetId by lazy { arguments?.getLong(StringDecryptor2.decrypt("")) ?: 0L }

    /**
     * Stays null until onViewCreated creates it, so the release in onDestroy is skipped if the
     * view was never created.
     */
    private var animationView: SoundPlayer? = null

    /**
     * When still null at guide time, the guide dialog is shown with no callback or listener set.
     */
    private var redPacketInfo: RedPacketInfo? = null

    companion object {
        init {
            StringDecryptor2.decrypt("")
        }

        /** 取消时不做任何处理 */
        fun onCancelBlocked(@Suppress("UNUSED_PARAMETER") di: DialogInterface) {
            /* intentionally empty */
        }

        /**
         * 创建弹窗，并通过参数传入 packetId
         */
        @JvmStatic
        fun newInstance(packetId: Long): CheckInGetRedPacketDialog {
            val dialog = CheckInGetRedPacketDialog()
            // This key has to match the one packetId reads back, or packetId falls back to 0L.
            dialog.arguments = bundleOf(StringDecryptor2.decrypt("") to packetId)
            return dialog
        }

        /**
         * Exactly seven check-in days selects the end guide; any other count, such as 6 or 8,
         * selects the start guide. Either branch throws NullPointerException if the dialog has no
         * activity by then, and the millisecond time is used as the tag so that repeated guides
         * get different tags.
         */
        private fun showGuideDialog(dialog: CheckInGetRedPacketDialog) {
            if (AccountManager.getInstance().getCheckInDays() == 7) {
                val endDialog = CheckInGuideEndDialog.newInstance()
                dialog.redPacketInfo?.let { endDialog.setCallback(it) }
                endDialog.show(
                    dialog.activity?.supportFragmentManager
                        ?: throw NullPointerException(StringDecryptor2.decrypt("")),
                    System.currentTimeMillis().toString()
                )
            } else {
                val startDialog = CheckInGuideStartDialog.newInstance()
                dialog.redPacketInfo?.let { startDialog.setListener(it) }
                startDialog.show(
                    dialog.activity?.supportFragmentManager
                        ?: throw NullPointerException(StringDecryptor2.decrypt("")),
                    System.currentTimeMillis().toString()
                )
            }
            // Runs on both branches, after the guide is shown and just before this dialog
            // dismisses itself.
            EventBus.getDefault().post(TotalCounter(AppSettings.reportInterval))
            dialog.dismiss()
        }
    }

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogRedPacketArrivalBinding>(DialogRedPacketArrivalBinding::inflate)

    override fun onDestroy() {
        super.onDestroy()
        animationView?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationView = SoundPlayer(SuperPowerApplication.getInstance())
        animationView?.play(R.raw.red_pak_arrival)

        // With cancel turned off, back press and outside touches do not close the dialog, so the
        // delayed showGuideDialog call is its only dismiss path.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { di: DialogInterface -> onCancelBlocked(di) }

        // The check-in day count is appended to the third argument as text, for example day 3 adds
        // "3".
        AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""), null, StringDecryptor2.decrypt("") + AccountManager.getInstance()
                .getCheckInDays())
        AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), null)

        // the guide follows three seconds later; it waits while the screen is stopped and goes with the dialog
        lifecycleScope.launch {
            delay(3000L)
            whenStarted { showGuideDialog(this@CheckInGetRedPacketDialog) }
        }

        loadAd()

        // Shows the value derived from packetId with 10000L, so a missing argument shows the
        // result for 0L.
        binding.tvRedPacketArrival.text = packetId.formatPercentOrZero(10000L)
    }

    fun setRedPacketInfo(info: RedPacketInfo) {
        redPacketInfo = info
    }

    /**
     * An ad that is already ready is shown at once and its container made visible right away.
     * Otherwise the ad is loaded and the container is made visible only in onAdShow. In both cases
     * nothing happens when the fragment has no activity.
     */
    private fun loadAd() {
        val builder = FLAdLoader.Builder(context)
        builder.setWidth(dimenToDp(R.dimen.check_in_dp_309))
        builder.setAdId(StringDecryptor2.decrypt(""))
        builder.setAdType(3)
        builder.setScene(StringDecryptor2.decrypt(""))
        val adLoader = builder.build()
        // Checks readiness with the ad factory before choosing between show and load.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecryptor2.decrypt(""))) {
            ViewVisibility.setVisible(binding.adContainer, true)
            adLoader.setListener(object : AdListener() {
                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onAdClose() {
                    super.onAdClose()
                }
            })

            activity?.apply {
                adLoader.show(
                    this,
                    binding.adContainer,
                    AdViewBinder(CommonNativeAdView(this))
                )
            }
        } else {
            adLoader.setListener(object : AdListener() {
                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onAdShow(isPreLoad: Boolean) {
                    super.onAdShow(isPreLoad)
                    ViewVisibility.setVisible(binding.adContainer, true)
                }

                override fun onAdClose() {
                    super.onAdClose()
                }
            })

            activity?.apply {
                adLoader.load(
                    this,
                    binding.adContainer,
                    AdViewBinder(CommonNativeAdView(this))
                )
            }
        }
    }

}
