/*
 * Shows a withdrawal-success dialog that back and outside taps cannot cancel. The close icon and
 * the complete button both post SwitchHomeEvent and dismiss. setAlipay must be called before the
 * view is created, because onViewCreated reads the flag once. When it is true, the title and
 * button texts are replaced and the delay note is shown; otherwise the success sound plays.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawalSuccessBinding
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SoundPlayer
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.SwitchHomeEvent
import com.evvono.healthy.spring.show

class WechatWithdrawalSuccessDialog : BaseCommonDialog<DialogWithdrawalSuccessBinding>() {

    companion object Factory {
        fun newInstance(): WechatWithdrawalSuccessDialog {
            return WechatWithdrawalSuccessDialog()
        }
    }

    /**
     * Created with the fragment rather than with its view, so it exists even if no view is ever
     * created; it is released in onDestroy.
     */
    val soundPlayer: SoundPlayer = SoundPlayer(SuperPowerApplication.getContext())
    /**
     * Not saved in arguments or instance state, so a recreated dialog falls back to false.
     */
    private var isAlipay = false

    override fun getBindingInflater() = com.evvono.healthy.spring.BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogWithdrawalSuccessBinding> { inflater, container, attachToParent ->
            DialogWithdrawalSuccessBinding.inflate(inflater, container, attachToParent)
        }

    fun setAlipay(isAlipay: Boolean) {
        this.isAlipay = isAlipay
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Default title; it is overwritten below when isAlipay is true.
        binding.topText.text = StringDecryptor2.decode("")
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            // 当前不给取消

        }
        binding.ivCancel.setOnClickListener {
            finishWithdrawal()
        }

        binding.btnComplete.setOnClickListener {
            finishWithdrawal()
        }

        if (isAlipay) {
            binding.topText.text = StringDecryptor2.decode("")
            binding.btnComplete.text = StringDecryptor2.decode("")
            binding.tvWdDelay.show()
        } else {
            soundPlayer?.play(R.raw.alipay_success)
        }
    }

    private fun finishWithdrawal() {
        EventBus.getDefault().post(SwitchHomeEvent())
        dismiss()
    }
}
