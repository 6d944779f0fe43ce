/*
 * Shows a non-cancellable red packet tied to the ad position stored by newInstance. Opening starts
 * that position's reward ad and leaves the dialog up. When the ad closes, granted or not, it takes
 * the same close path as the cancel button. That path posts a CloseWithdrawEvent on the EventBus
 * when setCloseExtra(true) was called before showing, and then dismisses.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.CloseWithdrawEvent
import com.evvono.healthy.spring.EventBus
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketExtraBinding

/**
 * An extra red packet at the ad position it was opened for: open shows its reward ad. Opened from the
 * cash-out page's close ([setCloseExtra]), it closes that page when it goes.
 */
class CommonRedPacketExtraDialog : BaseCommonDialog<DialogCommonRedPacketExtraBinding>() {
    /**
     * Not kept in the arguments, so it falls back to false if the system recreates the dialog.
     */
    private var closeExtra = false

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogCommonRedPacketExtraBinding>(DialogCommonRedPacketExtraBinding::inflate)

    fun setCloseExtra(closeExtra: Boolean) {
        this.closeExtra = closeExtra
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.ivOpen.setOnClickListener {
            FLAdLoader.showAd(activity, requireArguments().getString(KEY_POS).orEmpty(), object : AdListener() {
                override fun onAdClosed() = close()
            })
        }
        binding.ivCancel.setOnClickListener { close() }
    }

    private fun close() {
        if (closeExtra) EventBus.getInstance().post(CloseWithdrawEvent())
        // Allowing state loss means an ad that closes after the host has saved its state doesn't
        // make the dismiss throw.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY_POS = "ad_pos"

        fun newInstance(pos: String) = CommonRedPacketExtraDialog().apply { arguments = bundleOf(KEY_POS to pos) }
    }
}
