/*
 * Shows a fixed message that large cash-outs are unavailable, with an OK button that only closes.
 * When setFromAdBox(true) was called before showing, onDismiss posts a CloseWithdrawEvent, so
 * every way of dismissing sends it, not only the button.
 */
package com.pelvivel.superpower.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.evvono.healthy.spring.CloseWithdrawEvent
import com.evvono.healthy.spring.EventBus

/** A large amount cannot be cashed out yet; opened from the cash-out page, its close closes that page too. */
class LargeAmountWithdrawalFailDialog : DialogFragment() {
    /**
     * A plain field, not saved in arguments, so a recreated dialog starts with false.
     */
    private var fromAdBox = false

    fun setFromAdBox(fromAdBox: Boolean) {
        this.fromAdBox = fromAdBox
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage("大额提现暂不可用")
        .setPositiveButton(android.R.string.ok, null)
        .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (fromAdBox) EventBus.getInstance().post(CloseWithdrawEvent())
    }

    companion object {
        fun newInstance() = LargeAmountWithdrawalFailDialog()
    }
}
