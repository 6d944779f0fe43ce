package com.evvono.healthy.spring

import android.content.Context
import android.content.pm.PackageManager
import com.alipay.AlipayService

/**
 * Cash-out to Alipay: whether Alipay's app is on the device, the user's authorisation (remembered in
 * [AppSettings.bannerShown]) and the payout of the balance, which Alipay's service makes.
 */
object AlipayHelper {
    const val PACKAGE = "com.eg.android.AlipayGphone"

    fun isInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun authorize(onStart: () -> Unit, onSuccess: () -> Unit, onFailure: (Int, String) -> Unit) {
        onStart()
        if (AlipayService.getInstance().authorize()) {
            AppSettings.bannerShown = true
            onSuccess()
        } else {
            onFailure(-1, "authorisation refused")
        }
    }

    /** Tells whether a payout may be made now: 1 after an ad, 2 straight away, other values not today. */
    fun checkWithdrawStatus(onResult: (Int) -> Unit, onError: (String) -> Unit) {
        if (!AppSettings.bannerShown) {
            onError("not authorised")
            return
        }
        onResult(AlipayService.getInstance().status())
    }

    /** Pays out the balance, in yuan; the whole of it when [AlipayService] paid it all. */
    fun withdraw(onSuccess: (Float, Boolean) -> Unit, onFailure: (Int, String) -> Unit) {
        val account = AccountManager.getInstance()
        val yuan = AccountManager.balance()
        val paid = AlipayService.getInstance().transfer(yuan)
        if (paid < 0f) {
            onFailure(-1, "payout refused")
            return
        }
        account.coins = account.coins - Math.round(paid * 10000)
        onSuccess(paid, paid >= yuan)
    }
}
