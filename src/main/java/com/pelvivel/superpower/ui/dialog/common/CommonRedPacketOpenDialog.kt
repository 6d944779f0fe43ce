/*
 * Shows a non-cancellable red packet with the title from its arguments. Opening starts the reward
 * ad for the fixed red_packet_open scene and dismisses at once. When the ad reports a granted
 * reward, the LoadingCallback set through setListener gets onRewardFinished. The cross calls
 * onCancel and dismisses. An ad that gives no reward reports nothing.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.LoadingCallback
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketOpenBinding

/** A red packet to open: opening plays a reward ad, and its reward is told to the listener. */
class CommonRedPacketOpenDialog : BaseCommonDialog<DialogCommonRedPacketOpenBinding>() {
    /**
     * Held only in a field, not in the arguments, so a dialog recreated by the system has no
     * listener.
     */
    private var listener: LoadingCallback? = null

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogCommonRedPacketOpenBinding>(
            DialogCommonRedPacketOpenBinding::inflate
        )

    fun setListener(listener: LoadingCallback) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.tvTitle.text = requireArguments().getString(KEY_TITLE)
        binding.ivOpen.setOnClickListener {
            FLAdLoader.showAd(requireActivity(), SCENE, object : AdListener() {
                override fun onAdComplete(rewarded: Boolean) {
                    if (rewarded) listener?.onRewardFinished()
                }
            })
            // Dismissing before the ad ends still lets the reward through, because the anonymous
            // AdListener reaches listener through this dialog object.
            dismiss()
        }
        binding.ivCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val SCENE = "red_packet_open"

        @JvmStatic
        fun create(context: Context, title: String) = CommonRedPacketOpenDialog().apply {
            arguments = bundleOf(KEY_TITLE to title)
        }
    }
}
