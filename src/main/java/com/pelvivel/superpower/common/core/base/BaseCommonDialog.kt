package com.pelvivel.superpower.common.core.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A dialog whose own layout draws its whole face: the window around it is clear and as wide as the screen. */
abstract class BaseCommonDialog<VB : ViewBinding> : BaseDialog<VB>() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
