package com.pelvivel.superpower.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.evvono.healthy.spring.BitmapProvider
import com.evvono.healthy.spring.IconSource

/** The widget guide's animation: the app's icon, pulsing in the middle, as its bitmap provider draws it. */
class GuideAnimView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var icon: Bitmap? = null
    private var scale = 1f
    private val pulse = ValueAnimator.ofFloat(0.9f, 1.1f).apply {
        duration = 800L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            scale = it.animatedValue as Float
            invalidate()
        }
    }

    /** Takes the icons from [provider]; the app's icon is the one with the app's name. */
    fun setBitmapProvider(provider: BitmapProvider) {
        icon = provider.getBitmap(AppIcon(context.packageName))
        pulse.start()
    }

    override fun onDetachedFromWindow() {
        pulse.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = icon ?: return
        canvas.save()
        canvas.scale(scale, scale, width / 2f, height / 2f)
        canvas.drawBitmap(bitmap, (width - bitmap.width) / 2f, (height - bitmap.height) / 2f, null)
        canvas.restore()
    }

    private class AppIcon(private val name: String) : IconSource {
        override fun getName(): String = name
    }
}
