/*
 * Shows a non-cancellable red packet whose title comes from the arguments that create puts there.
 * The caller registers a LoadingCallback with setListener before showing. The open button starts
 * the reward ad for the stored scene and closes the dialog at once, and the ad's callback later
 * passes a granted reward to the listener. The cross reports a cancel instead.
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
import com.evvono.healthy.spring.hide
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketChargeBinding

/** The red packet's cash-in: opening it plays a reward ad and completes; the cross cancels. */
class CommonRedPacketChargeDialog : BaseCommonDialog<DialogCommonRedPacketChargeBinding>() {
    /**
     * Held only in a field, not in the arguments, so a dialog rebuilt by the system has no
     * listener and its callbacks go nowhere.
     */
    private var listener: LoadingCallback? = null

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogCommonRedPacketChargeBinding>(
            DialogCommonRedPacketChargeBinding::inflate
        )

    fun setListener(listener: LoadingCallback) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps can't close it; only the two buttons do.
        isCancelable = false
        binding.ivCountDown.text = requireArguments().getString(KEY_TITLE)
        binding.adContainer.hide()
        binding.ivOpen.setOnClickListener {
            FLAdLoader.showAd(requireActivity(), requireArguments().getString(KEY_SCENE).orEmpty(), object : AdListener() {
                override fun onAdComplete(rewarded: Boolean) {
                    // A reward that is not granted calls neither onComplete nor onCancel.
                    if (rewarded) listener?.onComplete()
                }
            })
            dismiss()
        }
        binding.ivCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_SCENE = "scene"

        @JvmStatic
        fun create(context: Context, title: String, scene: String) = CommonRedPacketChargeDialog().apply {
            arguments = bundleOf(KEY_TITLE to title, KEY_SCENE to scene)
        }
    }
}
