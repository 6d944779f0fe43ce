package com.pelvivel.superpower.ad.view

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.evvono.healthy.spring.R

/** The frame a native ad is drawn in: a plain labelled placeholder. */
open class CommonNativeAdView(context: Context) : FrameLayout(context) {
    init {
        setBackgroundColor(0xFFEFEFEF.toInt())
        addView(TextView(context).apply {
            setText(R.string.ad_label)
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}

/** The small native ad's frame. */
class CommonSmallNativeAdView(context: Context) : CommonNativeAdView(context)
