/*
 * Shows the check-in rules in a dialog that the user can't cancel, together with a native ad.
 * onViewCreated sets the rule text, starts loadNativeAd and wires the close and OK buttons, both
 * of which only dismiss. loadNativeAd shows an ad at once when the factory reports one ready for
 * the scene; otherwise it loads one and shows the container only when readiness is reported as
 * true.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.`fun`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog
import com.pelvivel.superpower.databinding.DialogCheckinRuleBinding
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AdViewBinder
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.CompletionListener
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.dimenToDp
import com.evvono.healthy.spring.setVisible

/**
 * 签到规则页面
 */
class CheckInRuleDialog : BaseCommonDialog<DialogCheckinRuleBinding>() {

    companion object {
        init {
            StringDecryptor2.decrypt("")
        }

        @JvmStatic
        fun newInstance(): CheckInRuleDialog {
            return CheckInRuleDialog()
        }
    }

    override fun getBindingInflater(): BindingInflater<LayoutInflater, ViewGroup?, Boolean, DialogCheckinRuleBinding> {
        return BindingInflater(DialogCheckinRuleBinding::inflate)
    }

    private var listener: CompletionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener?.onComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancelation off, back-press and outside touches do nothing, leaving the two buttons
        // as the only way out.
        dialog?.let {
            it.setCancelable(false)
        }
        dialog?.setOnCancelListener {

        }
        // 规则文案
        mBinding.tvContent.text = StringDecryptor2.decrypt("")
        // 加载原生广告
        loadNativeAd()

        // 关闭按钮点击
        mBinding.ivCancel.setOnClickListener {
            dismiss()
        }

        // OK按钮点击
        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 加载原生广告
     */
    fun loadNativeAd() {
        val builder = FLAdLoader.Builder(context)
        // 广告宽
        builder.setWidth(dimenToDp(R.dimen.red_pkg_width))
        builder.setSceneId(StringDecryptor2.decrypt(""))
        builder.setHeight(3)
        builder.setTag(StringDecryptor2.decrypt(""))
        val adLoader = builder.build()
        // An ad that is already ready is shown at once, with the container made visible before it
        // and CheckInDialog's listener attached.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecryptor2.decrypt(""))) {
            mBinding.adContainer.setVisible(true)
            adLoader.setAdListener(CheckInDialog.CheckInAdListener())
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
                    // Visibility follows the reported flag, so a false report keeps the container
                    // hidden.
                    mBinding.adContainer.setVisible(ready)
                }

                override fun onAdShown() {
                    super.onAdShown()
                }
            })
            // Without a host activity nothing is loaded, and the container keeps whatever
            // visibility the layout gave it.
            activity?.let {
                adLoader.loadAndShow(it, mBinding.adContainer, AdViewBinder(CommonNativeAdView(it)))
            }
        }
    }
}
