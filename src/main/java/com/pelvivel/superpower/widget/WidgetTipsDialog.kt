/*
 * Shows the tip text passed to newInstance. The start button asks RedPacketWidgetHelper to pin
 * TrafficRedPacketWidget and then closes; the cancel icon just closes.
 */
package com.pelvivel.superpower.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.RedPacketWidgetHelper
import com.pelvivel.superpower.common.core.base.BaseDialog
import com.pelvivel.superpower.databinding.DialogWidgetTipsBinding

/** Offers the red-packet widget: its button asks the launcher to place it. */
class WidgetTipsDialog : BaseDialog<DialogWidgetTipsBinding>() {

    override fun getBindingInflater() =
        BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogWidgetTipsBinding>(DialogWidgetTipsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the dialog was created without newInstance.
        binding.tvContent.text = requireArguments().getString(KEY_TIP)
        binding.tvGoStart.setOnClickListener {
            RedPacketWidgetHelper.requestPinWidget(context, TrafficRedPacketWidget::class.java)
            // Dismisses right after the request, whatever the launcher answers.
            dismiss()
        }
        binding.ivCancel.setOnClickListener { dismiss() }
    }

    companion object {
        private const val KEY_TIP = "tip"

        @JvmStatic
        fun newInstance(tip: String) = WidgetTipsDialog().apply { arguments = bundleOf(KEY_TIP to tip) }
    }
}
