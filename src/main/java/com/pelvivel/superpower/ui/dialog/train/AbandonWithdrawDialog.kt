/*
 * Shows a non-cancelable dialog with two buttons; at view creation it fills in the title, content
 * and cancel label and logs a view event. Each button runs its action, if one was set, logs a
 * click event and then dismisses the dialog. Set the actions before the user can tap.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAbandonRewardBinding
import com.evvono.healthy.spring.AnalyticsTracker

class AbandonWithdrawDialog : BaseCommonDialog<DialogAbandonRewardBinding>() {

    companion object {
        fun newInstance(): AbandonWithdrawDialog {
            return AbandonWithdrawDialog()
        }
    }

    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    override fun getBindingInflater() =
       com.evvono.healthy.spring.BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogAbandonRewardBinding>(DialogAbandonRewardBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the two buttons can close this dialog.
        dialog?.setCancelable(false)
        // Text set here replaces whatever the layout defines.
        binding.titleView.text = ""
        binding.contentView.text = ""
        binding.cancelButton.text = ""
        // Logged on every view creation, so a recreated view logs the event again.
        AnalyticsTracker.trackView("","")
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
     * The order is: the caller's action, then the click event, then dismiss.
     */
    private fun onConfirmClick(it: View?) {
        confirmAction?.invoke()
        AnalyticsTracker.trackClick("","","")
        dismiss()
    }


    /**
     * Same order as confirm: action, click event, dismiss.
     */
    private fun onCancelClick(it: View?) {
        cancelAction?.invoke()
        AnalyticsTracker.trackClick("","","")
        dismiss()
    }
}
