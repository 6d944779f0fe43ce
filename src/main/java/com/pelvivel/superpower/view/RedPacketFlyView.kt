/*
 * Draws five coins that travel one after another from this view's centre to the centre of the
 * target set by startFly. play animates a progress value from 0 to 1 over 800 ms, and onDraw turns
 * it into each coin's position. The first coin's arrival calls the arrive listener once per play.
 * At the end, progress resets so the coins disappear, and then the end listener is called.
 */
package com.pelvivel.superpower.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.evvono.healthy.spring.R

/**
 * Coins that fly from a red packet to the balance: [startFly] aims them at a target view, [play] flies them;
 * the first coin's arrival and the end of the flight are told to their listeners.
 */
class RedPacketFlyView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.coin) }
    private var target: View? = null
    private var progress = 0f
    private var onArrive: (() -> Unit)? = null
    private var onEnd: (() -> Unit)? = null

    fun setOnArriveListener(listener: () -> Unit) {
        onArrive = listener
    }

    fun setOnEndListener(listener: () -> Unit) {
        onEnd = listener
    }

    fun startFly(target: View) {
        this.target = target
    }

    fun play() {
        // Local to each play call, so every flight reports its arrival once.
        var arrived = false
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = FLIGHT_MILLIS
            addUpdateListener {
                progress = it.animatedValue as Float
                if (!arrived && progress >= FIRST_COIN_SHARE) {
                    arrived = true
                    onArrive?.invoke()
                }
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progress = 0f
                    invalidate()
                    onEnd?.invoke()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val to = target ?: return
        if (progress <= 0f) return
        // Both locations are in window coordinates, so their difference gives the target's offset
        // from this view, whatever their parents are.
        val from = IntArray(2).also { getLocationInWindow(it) }
        val end = IntArray(2).also { to.getLocationInWindow(it) }
        for (i in 0 until COINS) {
            // Each coin gets a fifth of the flight. At progress 0.5, coins 0 and 1 have arrived (t
            // = 1), coin 2 is halfway (t = 0.5), and coins 3 and 4 still wait at the start (t =
            // 0).
            val t = (progress * COINS - i).coerceIn(0f, 1f) / 1f
            val x = width / 2f + (end[0] - from[0] + to.width / 2f - width / 2f) * t
            val y = height / 2f + (end[1] - from[1] + to.height / 2f - height / 2f) * t
            canvas.drawCircle(x, y, COIN_RADIUS, paint)
        }
    }

    private companion object {
        const val FLIGHT_MILLIS = 800L
        const val COINS = 5
        const val FIRST_COIN_SHARE = 1f / COINS
        const val COIN_RADIUS = 12f
    }
}
