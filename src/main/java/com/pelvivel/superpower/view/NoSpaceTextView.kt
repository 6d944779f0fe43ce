package com.pelvivel.superpower.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view without the font's extra top and bottom padding, for large figures. */
class NoSpaceTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var prefix = ""

    init {
        includeFontPadding = false
    }

    /** The text put before the figure that [setNumberText] shows. */
    fun setPrefixText(prefix: String) {
        this.prefix = prefix
    }

    fun setNumberText(number: String) {
        text = prefix + number
    }
}
