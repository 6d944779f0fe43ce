package com.evvono.healthy.spring

import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** One cash-out amount of the new-user cash page, in yuan, and whether the balance reaches it. */
data class CashItem(val amount: Int, val reached: Boolean)

/** The new-user cash page's data: the balance in whole yuan, and each cash-out amount against it. */
object CashRepository {
    private val amount = MutableStateFlow(0)
    private val cashList = MutableStateFlow<List<CashItem>>(emptyList())

    /** Reads the balance again. */
    fun refresh() {
        val yuan = AccountManager.getInstance().coins / 10000
        amount.value = yuan
        cashList.value = CashWithdrawDialog.WITHDRAW_OPTIONS.map { CashItem(it.first, yuan >= it.first) }
    }

    fun cashListFlow(): Flow<List<CashItem>> = cashList

    fun amountFlow(): Flow<Int> = amount
}

/** The new-user cash page's reminder switch, kept in the preferences named [PREFS]. */
object RewardPrefs {
    const val PREFS = "reward"

    private fun prefs() = com.pelvivel.superpower.app.SuperPowerApplication.getContext()
        .getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE)

    fun isReminderEnabled(): Boolean = prefs().getBoolean("reminder_enabled", false)

    fun setReminderEnabled(enabled: Boolean) {
        prefs().edit().putBoolean("reminder_enabled", enabled).apply()
    }

    /** The reminders' event code, as the other reminders write it. */
    fun getReminderInfo(): Int = 0
}
