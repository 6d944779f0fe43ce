package com.evvono.healthy.spring

/** The signed-in user's balance: the account's coins, in ten-thousandths of a yuan. */
object UserSession {
    @JvmStatic
    fun getBalance(): Long = AccountManager.instance().coins.toLong()
}
