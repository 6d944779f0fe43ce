/*
 * onViewCreated relabels the button with guide_got_it and makes it dismiss; onDismiss then posts
 * LoginCompleteEvent(true) when setFromLogin(true) was called before showing. Because onDismiss
 * runs on every dismissal, closing by any route sends the event, not only the button.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.LoginCompleteEvent
import com.evvono.healthy.spring.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawal03GuideBinding

/**
 * The guide to the third withdrawal task, shown after a sign-in: its button closes it, and when it was opened
 * by the sign-in, its close finishes the sign-in.
 */
class Common03GuideDialog : BaseCommonDialog<DialogWithdrawal03GuideBinding>() {
    /**
     * Not kept in arguments, so a recreated dialog has false and posts nothing when it closes.
     */
    private var fromLogin = false

    override fun getBindingInflater() = BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogWithdrawal03GuideBinding>(
        DialogWithdrawal03GuideBinding::inflate
    )

    fun setFromLogin(fromLogin: Boolean) {
        this.fromLogin = fromLogin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is set in code, so it replaces whatever the layout gives
        // btnWechatWithdrawalText.
        binding.btnWechatWithdrawalText.setText(R.string.guide_got_it)
        binding.btnWechatWithdrawal.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (fromLogin) EventBus.getDefault().post(LoginCompleteEvent(true))
    }

    companion object {
        fun newInstance() = Common03GuideDialog()
    }
}
