package com.evvono.healthy.spring

import android.app.Activity
import android.app.AlertDialog

/** Asks to confirm the cash-out of [amount] yuan; confirmed, the payout goes through [WithdrawManager]. */
class ConfirmWithdrawDialog(private val activity: Activity, private val amount: Int) {
    fun show() {
        AlertDialog.Builder(activity)
            .setMessage("提现 $amount 元")
            .setPositiveButton(android.R.string.ok) { _, _ ->
                WithdrawManager.withdraw({ EventBus.getInstance().post(CashUpdateEvent()) }, { _, message -> showToast(message) })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
