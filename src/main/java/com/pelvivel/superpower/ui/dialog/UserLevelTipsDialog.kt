/*
 * A level-tip dialog with no back-press or outside-touch cancel logs a page view when its view is
 * created and offers two exits. The cancel icon logs a click and shows an ad through FLAdLoader,
 * whose AdCallback logs the ad's show and close. The reward button logs a click and opens
 * CommonRedPacketLoadingDialog on the hosting activity, handing it the optional callback as its
 * listener. Both exits then dismiss this dialog. After layout, both level labels show
 * AppSettings.lastSyncTime, and the first label is painted with a vertical gradient sized to its
 * measured height.
 */
package com.pelvivel.superpower.ui.dialog

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogUserLevelTipBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.AppContextProvider2
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.RedPacketListener
import com.evvono.healthy.spring.StringDecryptor2

class UserLevelTipsDialog : BaseCommonDialog<DialogUserLevelTipBinding>() {
    override fun getBindingInflater() = BindingInflater.instance

    /**
     * This must be set before the reward button is tapped. While it is null, the loading dialog is
     * shown without a listener.
     */
    var callback: RedPacketListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackPageView(StringDecryptor2.a(""))
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        // This global setting is written to false every time this dialog's view is created.
        AppSettings.debugMode = false
        getBinding().ivCancel.setOnClickListener {
            AnalyticsTracker.trackClick(StringDecryptor2.a(""))
            // loadAd reads `activity` here, before dismiss() is called on the next line.
            loadAd()
            dismiss()
        }
        getBinding().rewardBtn.setOnClickListener {
            AnalyticsTracker.trackClick(StringDecryptor2.a(""))
            // When the fragment has no activity, no loading dialog is shown, but dismiss() below
            // still runs.
            activity?.let {
                val dialog = CommonRedPacketLoadingDialog.newInstance(
                    AppContextProvider2.getContext(),
                    AppContextProvider2.valueAt(0),
                    StringDecryptor2.a("")
                )
                callback?.let { redPacketCallback ->
                    dialog.setListener(redPacketCallback)
                }
                // The current time in milliseconds serves as the fragment tag, so dialogs shown in
                // different milliseconds get different tags.
                dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
            }
            dismiss()
        }
        // post defers this block until after layout, so tvLevelOne.height holds its measured
        // value. Read earlier, the height would be 0 and the gradient would have zero length.
        getBinding().tvLevelOne.post {
            getBinding().tvLevelOne.text = "${AppSettings.lastSyncTime}"
            // The gradient runs from y=0 to the label's height. CLAMP repeats the edge colors
            // beyond that range, for example on a 60px-tall label everything below 60 keeps the
            // second color.
            getBinding().tvLevelOne.paint.shader = LinearGradient(
                0f, 0f, 0f, getBinding().tvLevelOne.height.toFloat(),
                Color.parseColor(StringDecryptor2.a("")), Color.parseColor(StringDecryptor2.a("")),
                Shader.TileMode.CLAMP
            )
            getBinding().userLevel.text = "${AppSettings.lastSyncTime}"
        }
        // The animation starts right away and does not wait for the posted block.
        getBinding().lavLevelTipAnim.playAnimation()
    }

    /**
     * Each loadAd call creates a new AdCallback. It calls super before logging, so the base
     * AdListener behaviour still runs.
     */
    class AdCallback : AdListener() {
        override fun onAdShow() {
            super.onAdShow()
            AnalyticsTracker.trackClick(StringDecryptor2.a(""))
        }

        override fun onAdClose() {
            super.onAdClose()
            AnalyticsTracker.trackPageView(StringDecryptor2.a(""))
        }
    }

    /**
     * The fragment's activity is passed as it is, which may be null once the fragment is detached.
     */
    fun loadAd() {
        FLAdLoader.showAd(
            activity,
            StringDecryptor2.a(""),
            AdCallback()
        )
    }

    class BindingInflater private constructor() :
        com.evvono.healthy.spring.BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogUserLevelTipBinding> {
        override fun inflate(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): DialogUserLevelTipBinding {
            return DialogUserLevelTipBinding.inflate(inflater, group, attachToParent)
        }
        companion object {
            val instance = BindingInflater()
        }
    }
}
