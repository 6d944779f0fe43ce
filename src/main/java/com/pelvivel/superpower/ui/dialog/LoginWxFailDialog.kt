/*
 * Offers a retry or a close after a failed WeChat sign-in; the layout comes from
 * getBindingInflater, and onViewCreated wires both buttons.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.LoginHelper
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLoginWxFailBinding

/** The WeChat sign-in failed: sign in again, or close. */
class LoginWxFailDialog : BaseCommonDialog<DialogLoginWxFailBinding>() {

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogLoginWxFailBinding>(DialogLoginWxFailBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvRetry.setOnClickListener {
            // Starts the sign-in again only while attached to an activity; the dialog is dismissed
            // either way, so a detached retry simply closes.
            activity?.let { LoginHelper.login(it) }
            dismiss()
        }
        // Close only dismisses; no result or event is sent.
        binding.tvClose.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance() = LoginWxFailDialog()
    }
}
