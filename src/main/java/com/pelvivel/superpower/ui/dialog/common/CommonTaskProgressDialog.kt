/*
 * Builds a plain AlertDialog whose message is the withdraw stage as current/total, read from
 * WithdrawManager when the dialog is created. A second line is added when setShowTomorrow(true)
 * was called beforehand. OK just closes it.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.evvono.healthy.spring.WithdrawManager

/** The cash-out ladder's progress; after today's red packet it says to come back tomorrow. */
class CommonTaskProgressDialog : DialogFragment() {
    private var showTomorrow = false

    fun setShowTomorrow(showTomorrow: Boolean) {
        this.showTomorrow = showTomorrow
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Stage 3 of 7 gives "3/7". The flag must be set before show, since it is read only here.
        val progress = "${WithdrawManager.getCurrentStage()}/${WithdrawManager.getTotalStages()}"
        return AlertDialog.Builder(requireContext())
            .setMessage(if (showTomorrow) "$progress\n明天再来" else progress)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        fun newInstance() = CommonTaskProgressDialog()
    }
}
