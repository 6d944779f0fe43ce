/*
 * Builds one ShimmerDrawable once, configured through the Shimmer builder chain. loadShimmer
 * switches the given ImageView to a hardware layer. It then returns a fresh drawable made from the
 * shared one's constant state.
 */
package com.evvono.healthy.spring

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.pelvivel.superpower.drawable.Shimmer

object ShimmerHelper {

    private val shimmerDrawable = ShimmerDrawable().apply {
        setShimmer(
            Shimmer.a()
                .g(600L)
                .i(0f)
                .f(1.0f)
                .h(0.8f)
                .e(0.4f)
                .k(Color.parseColor(StringDecryptor2.decrypt("")))
                .j(0.0f)
                .d(true)
                .a()
        )
    }

    fun loadShimmer(view: ImageView): Drawable {
        // 确保 View 使用硬件加速图层
        view.setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
        // Without a constant state the shared instance itself is returned, so views would share
        // one drawable.
        return shimmerDrawable.constantState?.newDrawable() ?: shimmerDrawable
    }
}
