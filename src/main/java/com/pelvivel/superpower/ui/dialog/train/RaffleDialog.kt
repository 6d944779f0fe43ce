/*
 * Shows the account balance in a non-cancellable dialog. Open plays the reward ad, and when the ad
 * closes it shows CongratulateObtainDialog with the balance as a double and dismisses this one.
 * Cancel shows AbandonRaffleDialog, whose confirm action dismisses this dialog.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.BindingInflater
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogTrainRedEnvelopesBinding

/**
 * The raffle at the end of the cash-out ladder: open shows its reward ad and wins the balance to cash out
 * ([CongratulateObtainDialog]); cancel asks first ([AbandonRaffleDialog]).
 */
class RaffleDialog : BaseCommonDialog<DialogTrainRedEnvelopesBinding>() {
    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogTrainRedEnvelopesBinding>(DialogTrainRedEnvelopesBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.redNumber.text = AccountManager.getInstance().balance
        binding.ivOpen.setOnClickListener { open() }
        binding.ivCancel.setOnClickListener {
            AbandonRaffleDialog.newInstance().apply {
                // this@RaffleDialog is needed here because inside apply, plain this is the abandon
                // dialog.
                setConfirmAction { this@RaffleDialog.dismiss() }
            }.show(parentFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun open() {
        // The activity is captured up front, so the close callback doesn't have to reach it
        // through the fragment.
        val host = activity ?: return
        FLAdLoader.showAd(host, AD_POS, object : AdListener() {
            override fun onAdClosed() {
                // The next dialog goes on the activity's fragment manager because this one is
                // dismissed right after. The current time gives each showing its own tag.
                CongratulateObtainDialog.create().apply {
                    amount = AccountManager.getInstance().balance.toDouble()
                }.show(host.supportFragmentManager, System.currentTimeMillis().toString())
                dismiss()
            }
        })
    }

    companion object {
        private const val AD_POS = "raffle"

        fun newInstance() = RaffleDialog()
    }
}
