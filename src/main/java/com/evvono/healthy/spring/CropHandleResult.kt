package com.evvono.healthy.spring

/** The crop window's handle that a touch at ([x], [y]) took hold of, with the window's [handler]. */
class CropHandleResult(val handle: CropHandle, val handler: CropWindowHandler, val x: Float, val y: Float) {
    /** A crop window's corners, edges and middle. */
    enum class CropHandle { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, TOP, RIGHT, BOTTOM, CENTER }
}

/** Float bounds in Java's form. */
object MathUtils {
    @JvmStatic
    fun min(a: Float, b: Float): Float = kotlin.math.min(a, b)

    @JvmStatic
    fun max(a: Float, b: Float): Float = kotlin.math.max(a, b)
}
