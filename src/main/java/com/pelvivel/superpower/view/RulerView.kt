/*
 * Draws a horizontal line with eleven evenly spaced ticks and the range ends as truncated integers
 * in the bottom corners. A circle marks the value, placed linearly between the ends. setRange and
 * setValue each trigger a redraw.
 */
package com.pelvivel.superpower.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A horizontal scale from [minValue] to [maxValue] with a marker at [value]. */
class RulerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var minValue = 0f
        private set
    var maxValue = 100f
        private set
    var value = 0f
        private set

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeWidth = 3f }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E8392E") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = 28f }

    /**
     * The current value is not re-clamped to the new range.
     */
    fun setRange(min: Float, max: Float) {
        minValue = min
        maxValue = max
        invalidate()
    }

    /** Marks [newValue], held within the scale. */
    fun setValue(newValue: Float) {
        // coerceIn throws if the minimum exceeds the maximum, so set the range before any value.
        value = newValue.coerceIn(minValue, maxValue)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(0f, y, width.toFloat(), y, linePaint)
        for (i in 0..10) {
            val x = width * i / 10f
            canvas.drawLine(x, y - 10f, x, y + 10f, linePaint)
        }
        canvas.drawText(minValue.toInt().toString(), 0f, height.toFloat(), textPaint)
        canvas.drawText(maxValue.toInt().toString(), width - textPaint.measureText(maxValue.toInt().toString()), height.toFloat(), textPaint)
        // The position is linear: on a 10 to 40 scale, a value of 25 lands at half the width.
        val x = width * (value - minValue) / (maxValue - minValue)
        canvas.drawCircle(x, y, 14f, markerPaint)
    }
}
