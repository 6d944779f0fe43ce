package com.pelvivel.superpower.common.core.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A dialog whose own layout draws its whole face: the window around it is clear, as wide as the screen or a share of it. */
abstract class BaseCommonDialog<VB : ViewBinding> : BaseDialog<VB>() {
    private var widthRatio = 1f

    /** Makes the window [ratio] of the screen's width. */
    fun setWindowRatio(ratio: Float) {
        widthRatio = ratio
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width = if (widthRatio >= 1f) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                (resources.displayMetrics.widthPixels * widthRatio).toInt()
            }
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
