/*
 * Top-level helpers for default EventBus registration, conversion between px and dp or sp, and
 * resource lookups through the application context. Registration status is checked first, so a
 * repeated register or unregister call does nothing.
 */
@file:JvmName("DisplayUtilsKt")

package com.evvono.healthy.spring

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.pelvivel.superpower.app.SuperPowerApplication

/**
 * Registers only when the object is not yet registered with the default EventBus, so a second call
 * does nothing.
 */
fun register(`object`: Any) {
    if (!`object`.isRegistered()) {
        EventBus.getDefault().register(`object`)
    }
}

fun unregister(`object`: Any) {
    if (`object`.isRegistered()) {
        EventBus.getDefault().unregister(`object`)
    }
}

fun Any.isRegistered() = EventBus.getDefault().isRegistered(this)

/**
 * Adds 0.5 before truncating so the result rounds to the nearest pixel; at density 2.0, 10.3dp
 * gives 21.1, which becomes 21px.
 */
@Suppress("DEPRECATION")
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Uses the same rounding for an integer dp; at density 1.5, 3dp gives 5.0, which becomes 5px.
 */
@Suppress("DEPRECATION")
fun dpToPxInt(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Divides by density with the same half-up rounding; at density 3.0, 100px gives 33.8, which
 * becomes 33dp.
 */
@Suppress("DEPRECATION")
inline fun pxToDp(px: Float): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Divides by scaledDensity, which includes the user font scale, instead of density.
 */
@Suppress("DEPRECATION")
inline fun pxToSp(pxValue: Float) =(pxValue / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

@Suppress("DEPRECATION")

fun dimenToDp(@DimenRes dimenId: Int): Int = pxToDp(SuperPowerApplication.getContext().getResources().getDimension(dimenId))
@Suppress("DEPRECATION")

fun dimenToSp(@DimenRes dimenId: Int): Int = pxToSp(SuperPowerApplication.getContext().getResources().getDimension(dimenId))

/**
 * Looks up the drawable through the application context, and the result may be null.
 */
fun getDrawable2(@DrawableRes drawableId: Int): Drawable? = SuperPowerApplication.getContext().getDrawable(drawableId)

@Suppress("DEPRECATION")
inline fun getColor(@ColorRes colorId: Int) = ContextCompat.getColor(SuperPowerApplication.getContext(), colorId)
