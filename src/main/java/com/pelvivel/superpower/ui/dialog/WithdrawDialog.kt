/*
 * Shows the failed cash-out dialog; onViewCreated wires the right button to run the action set by
 * setOnConfirm and then dismiss, and the left one to dismiss only.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvono.healthy.spring.BindingInflater
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawBinding

/** A failed cash-out: the right button runs the offered way on, the left one closes. */
class WithdrawDialog : BaseCommonDialog<DialogWithdrawBinding>() {
    /**
     * Held only in memory, so after recreation the right button just dismisses; with no action set
     * it does the same.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogWithdrawBinding>(DialogWithdrawBinding::inflate)

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRight.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        binding.btnLeft.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance() = WithdrawDialog()
    }
}
