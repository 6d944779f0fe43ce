package com.evvono.healthy.spring

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication

/**
 * The cash-out ladder: each payout that goes through is one of [TOTAL_STAGES] stages, kept in the
 * preferences named [PREFS]; the raffle opens once the ladder is done.
 */
object WithdrawManager {
    const val PREFS = "withdraw"
    private const val TOTAL_STAGES = 5
    private const val KEY_STAGE = "stage"

    private fun prefs() = SuperPowerApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getCurrentStage(): Int = prefs().getInt(KEY_STAGE, 0)

    fun getTotalStages(): Int = TOTAL_STAGES

    fun raffleProgress(): Int = getCurrentStage()

    fun raffleTarget(): Int = getTotalStages()

    fun withdraw(onSuccess: () -> Unit, onFailure: (Int, String) -> Unit) {
        AlipayHelper.withdraw({ _, _ ->
            prefs().edit().putInt(KEY_STAGE, minOf(getCurrentStage() + 1, TOTAL_STAGES)).apply()
            onSuccess()
        }, onFailure)
    }
}
