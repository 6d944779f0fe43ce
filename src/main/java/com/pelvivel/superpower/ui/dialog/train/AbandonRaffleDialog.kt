/*
 * Shows a non-cancelable dialog with two buttons that runs actions supplied by the caller. Each
 * button runs its action, if one was set, and then dismisses the dialog. Set the actions before
 * the user can tap.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAbandonRaffleBinding

class AbandonRaffleDialog : BaseCommonDialog<DialogAbandonRaffleBinding>() {

    companion object {
        fun newInstance(): AbandonRaffleDialog {
            return AbandonRaffleDialog()
        }
    }

    /**
     * Optional callbacks; when one is null, its button only closes the dialog.
     */
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    override fun getBindingInflater() =
       com.evvono.healthy.spring.BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogAbandonRaffleBinding>(DialogAbandonRaffleBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the two buttons can close this dialog.
        dialog?.setCancelable(false)
        // 设置按钮点击事件
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    fun setConfirmAction(action: () -> Unit) {
        confirmAction = action
    }

    fun setCancelAction(action: () -> Unit) {
        cancelAction = action
    }

    /**
     * The action runs first, then the dialog closes.
     */
    private fun onConfirmClick(it: View?) {
        confirmAction?.invoke()
        dismiss()
    }


    private fun onCancelClick(it: View?) {
        cancelAction?.invoke()
        dismiss()
    }
}
