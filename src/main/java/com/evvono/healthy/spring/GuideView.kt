/*
 * Covers a parent with a dimmed overlay, clears a circle or rounded rectangle over a target view
 * and places a custom view beside it. Builder collects the settings for build. Once the target is
 * laid out inside the parent, show works out the hole and the custom view's margins and then adds
 * the overlay, and dismiss removes it.
 */
package com.evvono.healthy.spring

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A first-run guide over a screen: it dims everything but a hole around its target, and places its own view
 * beside the target on the given side.
 */
@SuppressLint("ViewConstructor")
class GuideView private constructor(
    context: Context,
    private val target: View,
    private val customView: View,
    private val direction: Direction,
    private val shape: Shape,
    private val offsetX: Int,
    private val offsetY: Int,
    private val radius: Int
) : FrameLayout(context) {

    enum class Direction { LEFT, TOP, RIGHT, BOTTOM }

    enum class Shape { CIRCULAR, RECTANGULAR }

    private val hole = RectF()
    /**
     * Translucent black spread over the whole overlay, after which clearPaint erases the hole to
     * full transparency.
     */
    private val dimPaint = Paint().apply { color = Color.parseColor("#B3000000") }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        setWillNotDraw(false)
        // CLEAR leaves transparent pixels only in an offscreen buffer, and drawn straight onto a
        // hardware canvas it would show black, so the view gets a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // A clickable overlay consumes touches, so views under the dimmed area do not react.
        isClickable = true
        addView(customView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun show(parent: ViewGroup) {
        val targetRect = Rect()
        target.getDrawingRect(targetRect)
        // Moves the rect from the target's own coordinates into the parent's, which the full-size
        // overlay shares, and throws if the target is not a descendant of parent.
        parent.offsetDescendantRectToMyCoords(target, targetRect)
        hole.set(targetRect)
        customView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val params = customView.layoutParams as LayoutParams
        when (direction) {
            Direction.BOTTOM -> { params.leftMargin = targetRect.left; params.topMargin = targetRect.bottom }
            // This case needs the measured height: with a target top of 500 and a custom view 120
            // pixels high, the top margin is 380 before offsetY is added.
            Direction.TOP -> { params.leftMargin = targetRect.left; params.topMargin = targetRect.top - customView.measuredHeight }
            Direction.LEFT -> { params.leftMargin = targetRect.left - customView.measuredWidth; params.topMargin = targetRect.top }
            Direction.RIGHT -> { params.leftMargin = targetRect.right; params.topMargin = targetRect.top }
        }
        params.leftMargin += offsetX
        params.topMargin += offsetY
        parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        when (shape) {
            // The circle's size comes from radius, not from the target, so the default radius of 0
            // clears nothing.
            Shape.CIRCULAR -> canvas.drawCircle(hole.centerX(), hole.centerY(), radius.toFloat(), clearPaint)
            Shape.RECTANGULAR -> canvas.drawRoundRect(hole, radius / 8f, radius / 8f, clearPaint)
        }
    }

    class Builder private constructor(private val context: Context?) {
        private var target: View? = null
        private var customView: View? = null
        private var direction = Direction.BOTTOM
        private var shape = Shape.RECTANGULAR
        private var offsetX = 0
        private var offsetY = 0
        private var radius = 0

        fun target(view: View) = apply { target = view }
        fun customView(view: View) = apply { customView = view }
        fun direction(direction: Direction) = apply { this.direction = direction }
        fun shape(shape: Shape) = apply { this.shape = shape }
        fun offset(x: Int, y: Int) = apply { offsetX = x; offsetY = y }
        fun radius(radius: Int) = apply { this.radius = radius }

        /**
         * Throws if context, target or custom view was never given.
         */
        fun build() = GuideView(context!!, target!!, customView!!, direction, shape, offsetX, offsetY, radius)

        companion object {
            @JvmStatic
            fun create(context: Context?) = Builder(context)
        }
    }
}
