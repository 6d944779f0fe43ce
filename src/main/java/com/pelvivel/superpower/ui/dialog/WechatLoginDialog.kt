/*
 * A login dialog with no back-press or outside-touch cancel gates the login button twice.
 * ClickGuard first drops fast repeat taps, and then the `agreed` flag must be true. If `agreed` is
 * false, a toast is shown and nothing else happens. Otherwise LoginHelper.login runs on the
 * hosting activity and the dialog closes. `agreed` starts as true only when
 * SuperPowerApplication.isPrivacyAgreed() returns true, and each tap on the privacy checkbox flips
 * it and swaps the checkbox image. setupAgreementText colors the user-agreement and privacy-policy
 * substrings of the agreement text and makes them tappable; each one opens WebViewActivity with
 * its own title.
 */
package com.pelvivel.superpower.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWechatLoginBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.ClickGuard
import com.evvono.healthy.spring.LoginHelper
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.ToastHelper

/**
 * 微信登录
 */
class WechatLoginDialog :
    BaseCommonDialog<DialogWechatLoginBinding>() {
    override fun getBindingInflater() = BindingInflater.instance
    /**
     * This starts false. It is read only by the login listener, so the checkbox image must be kept
     * in step with it.
     */
    var agreed = false // 是否同意协议
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside touches do not close the dialog, which leaves ivClose and a
        // successful login as the ways out.
        dialog?.setCancelable(false)

        // This event is logged once per view creation.
        AnalyticsTracker.trackEvent(StringDecryptor2.a(""), StringDecryptor2.a(""), StringDecryptor2.a(""))

        getBinding().ivClose.setOnClickListener {
            dismiss()
        }
        getBinding().btnWechatLogin.setOnClickListener {
            // A rejected fast tap returns before anything is logged.
            if (ClickGuard.isFastClick(it)) return@setOnClickListener

            // The tap is logged before the agreement check, so it counts even when the login is
            // refused.
            AnalyticsTracker.trackEvent(StringDecryptor2.a(""), StringDecryptor2.a(""), StringDecryptor2.a(""))

            if (!agreed) {
                context?.let {
                    ToastHelper.showToast(it, R.string.login_tips)
                }
                return@setOnClickListener
            }


            // If no activity is attached, login is skipped and the dialog stays open.
            activity?.let {
                LoginHelper.login(it)
                dismiss()
            }
        }

        // 默认协议是否同意
        if (SuperPowerApplication.isPrivacyAgreed()) {
            agreed = true
            // agreed was just set to true, so this always selects the checked image. When privacy
            // has not been agreed, the layout's own image is left in place.
            getBinding().btnPrivacySelect.setImageResource(if (!agreed) R.mipmap.wechat_xieyi_select_default else R.mipmap.wechat_xieyi_select_selected)
        }
        getBinding().btnPrivacySelect.setOnClickListener {

            AnalyticsTracker.trackEvent(StringDecryptor2.a(""), StringDecryptor2.a(""), StringDecryptor2.a(""))

            // The flag flips first, so the image shown below reflects the new value.
            agreed = !agreed
            getBinding().btnPrivacySelect.setImageResource(if (!agreed) R.mipmap.wechat_xieyi_select_default else R.mipmap.wechat_xieyi_select_selected)
        }
        setupAgreementText()
    }

    /**
     * 设定协议与隐私政策
     */
    fun setupAgreementText() {
        // The same text is used both for the span target and for the index search below.
        val builder = SpannableString(StringDecryptor2.a(""))
        val text = builder.toString()
        val privacyPolicy = getString(R.string.privacy_policy)
        val userAgreement = getString(R.string.user_agreement)
        // Only the first occurrence is found. Both resource strings must appear in the text,
        // because indexOf returns -1 when one is missing, giving a start of -1, which setSpan
        // rejects with an exception.
        val agreementStart = text.indexOf(userAgreement)
        // The end is exclusive. For example, a match at index 4 with length 6 covers indexes 4
        // through 9.
        val agreementEnd = agreementStart + userAgreement.length
        val policyStart = text.indexOf(privacyPolicy)
        val policyEnd = policyStart + privacyPolicy.length
        // The color span and the clickable span for each phrase share the same start and end.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecryptor2.a(""))),
            agreementStart,
            agreementEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecryptor2.a(""))),
            policyStart,
            policyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Overriding updateDrawState without calling super skips ClickableSpan's default link
        // color and underline. The ForegroundColorSpan color stays, and the underline is forced
        // off.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The title is the same resource string as the tapped phrase, and the fragment's
                // context is passed as it is.
                WebViewActivity.start(
                    this@WechatLoginDialog.context,
                    StringDecryptor2.a(""),
                    getString(R.string.user_agreement),
                    null
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This mirrors the span above but covers the privacy-policy range.
        builder.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@WechatLoginDialog.context,
                    StringDecryptor2.a(""),
                    getString(R.string.privacy_policy),
                    null
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        getBinding().textWechatLoginPrivacy.setMovementMethod(LinkMovementMethod.getInstance())
        getBinding().textWechatLoginPrivacy.text = builder
    }


    class BindingInflater private constructor() :
        com.evvono.healthy.spring.BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogWechatLoginBinding> {
        override fun inflate(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): DialogWechatLoginBinding {
            return DialogWechatLoginBinding.inflate(inflater, group, attachToParent)
        }
        companion object {
            val instance = BindingInflater()
        }
    }
    companion object {
        /**
         * A plain factory with no arguments, so all setup happens in onViewCreated.
         */
        fun create(): WechatLoginDialog = WechatLoginDialog()
    }
}
