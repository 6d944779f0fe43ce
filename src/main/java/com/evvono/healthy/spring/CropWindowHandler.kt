/*
 * Holds a crop window rectangle and decides which drag handle a touch point hits, depending on the
 * crop shape and on whether the window may be moved. setCropWindowRect stores the window that
 * every hit test reads; getHitHandle picks the test for the shape and wraps any handle in a
 * CropHandleResult. The rectangle and single-axis tests first try handle zones within a tolerance,
 * then fall back to a three-by-three split of the window, which the oval shape uses directly. Size
 * limits from CropImageOptions, the image offset and the scale are stored separately and feed only
 * the derived bound properties.
 */
package com.evvono.healthy.spring

import android.graphics.RectF
import com.pelvivel.superpower.scan.CropImageOptions
import com.pelvivel.superpower.scan.CropImageView.CropShape
import com.evvono.healthy.spring.CropHandleResult.CropHandle
import kotlin.math.abs
import kotlin.math.max

class CropWindowHandler {
    private val cropRect = RectF()
    private val cropRectCopy = RectF()
    /**
     * maxRight and minTop hold the minimum crop window width and height taken from
     * CropImageOptions.
     */
    private var maxRight = 0f
    private var minTop = 0f
    private var cropOffsetX = 0f
    private var cropOffsetY = 0f
    private var maxWidth = 0f
    private var maxHeight = 0f
    private var minWidth = 0f
    private var minHeight = 0f
    /**
     * Scale starts at 1, so the derived bounds divide by 1 until setImageOffsetAndScale runs; a
     * scale of 0 makes those divisions infinite, or NaN for a limit of 0.
     */
    private var scaleX = 1f
    private var scaleY = 1f

    /**
     * Uses the largest single-axis distance, so a radius test covers a square rather than a
     * circle: (10,10) to (13,4) gives max(3,6) = 6.
     */
    fun chebyshevDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return max(abs(x1 - x2), abs(y1 - y2))
    }

    val isBelowMinSize: Boolean
        get() = !isAboveMinSize

    /**
     * Both sides must be at least 100, so an 80x150 window counts as below the minimum size.
     */
    val isAboveMinSize: Boolean
        get() = !(cropRect.width() < AUTO_CORRECT_CROP_MIN_WIDTH) && !(cropRect.height() < AUTO_CORRECT_CROP_MIN_HEIGHT)

    /**
     * Each derived bound pairs an image offset or a minimum window size with a result-size limit
     * divided by the scale. For example, minLeft with a minimum result width of 200 and scaleX 2
     * compares 200/2 = 100 with the minimum window width.
     */
    val maxBottom: Float
        get() = MathUtils.min(cropOffsetX, minWidth / scaleX)
    val maxRect: Float
        get() = MathUtils.min(cropOffsetY, minHeight / scaleY)
    val minTopValue: Float
        get() = MathUtils.max(minTop, maxHeight / scaleY)

    val minLeft: Float
        get() = MathUtils.max(maxRight, maxWidth / scaleX)

    /**
     * The comparisons are strict, so a point lying exactly on an edge is not inside.
     */
    fun isInsideRect(x: Float, y: Float, left: Float, top: Float, right: Float, bottom: Float): Boolean {
        return x > left && x < right && y > top && y < bottom
    }

    /**
     * x must lie strictly between the ends, while y may be up to tolerance away on either side of
     * the edge.
     */
    fun isOnHorizontalEdge(x: Float, y: Float, left: Float, right: Float, edgeY: Float, tolerance: Float): Boolean {
        return x > left && x < right && abs(y - edgeY) <= tolerance
    }

    fun isOnVerticalEdge(x: Float, y: Float, edgeX: Float, top: Float, bottom: Float, tolerance: Float): Boolean {
        return abs(x - edgeX) <= tolerance && y > top && y < bottom
    }

    fun isWithinRadius(x: Float, y: Float, pointX: Float, pointY: Float, radius: Float): Boolean {
        return chebyshevDistance(x, y, pointX, pointY) <= radius
    }

    /**
     * Returns null only when the test for the shape finds no handle.
     */
    fun getHitHandle(x: Float, y: Float, tolerance: Float, cropShape: CropShape, canMove: Boolean): CropHandleResult? {
        val handle = when (cropShape) {
            CropShape.RECTANGLE -> getRectangleHandle(x, y, tolerance, canMove)
            CropShape.OVAL -> getOvalHandle(x, y, canMove)
            CropShape.RECTANGLE_VERTICAL_ONLY -> getVerticalOnlyHandle(x, y, tolerance, canMove)
            CropShape.RECTANGLE_HORIZONTAL_ONLY -> getHorizontalOnlyHandle(x, y, tolerance, canMove)
        }
        return if (handle != null) CropHandleResult(handle, this, x, y) else null
    }

    /**
     * The first match wins, in a fixed order: corners, centre for small windows, edges, centre for
     * larger windows, then the grid fallback. For example, with tolerance 20 a touch 5 px from the
     * top-left corner returns TOP_LEFT even though it also lies on the top edge.
     */
    fun getRectangleHandle(x: Float, y: Float, tolerance: Float, canMove: Boolean): CropHandle? {
        // Check corner proximity first
        if (isWithinRadius(x, y, cropRect.left, cropRect.top, tolerance)) {
            return CropHandle.TOP_LEFT
        }
        if (isWithinRadius(x, y, cropRect.right, cropRect.top, tolerance)) {
            return CropHandle.TOP_RIGHT
        }
        if (isWithinRadius(x, y, cropRect.left, cropRect.bottom, tolerance)) {
            return CropHandle.BOTTOM_LEFT
        }
        if (isWithinRadius(x, y, cropRect.right, cropRect.bottom, tolerance)) {
            return CropHandle.BOTTOM_RIGHT
        }

        // A small window is moved from anywhere inside it before its edges are checked
        if (canMove && isInsideRect(x, y, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom) && isBelowMinSize) {
            return CropHandle.CENTER
        }

        // Check proximity to edges
        if (isOnHorizontalEdge(x, y, cropRect.left, cropRect.right, cropRect.top, tolerance)) {
            return CropHandle.TOP
        }
        if (isOnHorizontalEdge(x, y, cropRect.left, cropRect.right, cropRect.bottom, tolerance)) {
            return CropHandle.BOTTOM
        }
        if (isOnVerticalEdge(x, y, cropRect.left, cropRect.top, cropRect.bottom, tolerance)) {
            return CropHandle.LEFT
        }
        if (isOnVerticalEdge(x, y, cropRect.right, cropRect.top, cropRect.bottom, tolerance)) {
            return CropHandle.RIGHT
        }
        return if (canMove && isInsideRect(x, y, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom) && !isBelowMinSize) {
            CropHandle.CENTER
        }
        else {
            // The grid fallback returns a handle even for points outside every tolerance zone and
            // outside the window; it returns null only for the middle cell when canMove is false.
            getOvalHandle(x, y, canMove)
        }
    }

    /**
     * No tolerance is used here: columns and rows are split at 1/6 and 5/6 of each side. For a
     * window 0,0,600,600 the splits fall at 100 and 500, so (50,300) gives LEFT, (300,300) gives
     * CENTER or null, and (700,-50) gives TOP_RIGHT.
     */
    fun getOvalHandle(x: Float, y: Float, canMove: Boolean): CropHandle? {
        val cellWidth = cropRect.width() / 6 // 1/6 of the width
        val cellHeight = cropRect.height() / 6 // 1/6 of the height
        val midCellWidth = cellWidth * 5 // 5/6 of the width

        // 计算矩形的9个小区域
        val left = cropRect.left
        val topMid = cropRect.top + cellHeight        // Top of the middle region
        val bottomMid = cropRect.top + 5 * cellHeight // Bottom of the middle region

        return if (x < left + cellWidth) {
            if (y < topMid) {
                CropHandle.TOP_LEFT
            } else if (y < bottomMid) {
                CropHandle.LEFT
            } else {
                CropHandle.BOTTOM_LEFT
            }
        } else if (x < left + midCellWidth) {
            if (y < topMid) {
                CropHandle.TOP               // 上边
            } else if (y < bottomMid) {
                if (canMove) {
                    CropHandle.CENTER            // 中间
                } else {
                    null
                }
            } else {
                CropHandle.BOTTOM            // 下边
            }
        } else {
            if (y < topMid) {
                CropHandle.TOP_RIGHT
            } else if (y < bottomMid) {
                CropHandle.RIGHT
            } else {
                CropHandle.BOTTOM_RIGHT
            }
        }
    }

    fun getVerticalOnlyHandle(x: Float, y: Float, tolerance: Float, canMove: Boolean): CropHandle? {
        // Check proximity to top and bottom edges
        return when {
            // Distance is measured to the midpoint of each edge, so a touch near a corner that is
            // beyond tolerance from the midpoint is not TOP or BOTTOM. The grid fallback can still
            // return corner, LEFT or RIGHT handles for this shape.
            chebyshevDistance(x, y, cropRect.centerX(), cropRect.top) <= tolerance -> CropHandle.TOP
            chebyshevDistance(x, y, cropRect.centerX(), cropRect.bottom) <= tolerance -> CropHandle.BOTTOM
            canMove && isInsideRect(x, y, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom) -> CropHandle.CENTER
            else -> getOvalHandle(x, y, canMove)
        }
    }

    fun getHorizontalOnlyHandle(x: Float, y: Float, tolerance: Float, canMove: Boolean): CropHandle? {
        // Check proximity to left and right edges
        return when {
            chebyshevDistance(x, y, cropRect.left, cropRect.centerY()) <= tolerance -> CropHandle.LEFT
            chebyshevDistance(x, y, cropRect.right, cropRect.centerY()) <= tolerance -> CropHandle.RIGHT
            canMove && isInsideRect(x, y, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom) -> CropHandle.CENTER
            else -> getOvalHandle(x, y, canMove)
        }
    }

    val cropWindowRectCopy: RectF
        get() {
            // Returns the shared cropRectCopy, refreshed on every read. A caller that keeps it
            // sees it change on the next read, but changing it never alters cropRect.
            cropRectCopy.set(cropRect)
            return cropRectCopy
        }

    fun setCropWindowRect(rect: RectF) {
        cropRect.set(rect)
    }

    /**
     * Leaves the offset and scale untouched; only setImageOffsetAndScale sets those.
     */
    fun setInitialAttributeValues(options: CropImageOptions) {
        maxRight = options.minCropWindowWidth
        minTop = options.minCropWindowHeight
        maxWidth = options.minCropResultWidth
        maxHeight = options.minCropResultHeight
        minWidth = options.maxCropResultWidth
        minHeight = options.maxCropResultHeight
    }

    // The smallest result size is kept in maxWidth/maxHeight and the largest in minWidth/minHeight, as
    // setInitialAttributeValues stores them and minLeft/maxBottom read them.
    fun setMinCropResultSize(minWidth: Int, minHeight: Int) {
        this.maxWidth = minWidth.toFloat()
        this.maxHeight = minHeight.toFloat()
    }

    fun setMaxCropResultSize(maxWidth: Int, maxHeight: Int) {
        this.minWidth = maxWidth.toFloat()
        this.minHeight = maxHeight.toFloat()
    }

    fun getScaleX(): Float {
        return scaleX
    }

    fun getScaleY(): Float {
        return scaleY
    }

    companion object {
        private const val AUTO_CORRECT_CROP_MIN_WIDTH = 100f
        private const val AUTO_CORRECT_CROP_MIN_HEIGHT = 100f
    }

    /**
     * Sets the inputs of the derived bound properties; until it runs they use offset 0 and scale
     * 1.
     */
    fun setImageOffsetAndScale(offsetX: Float, offsetY: Float, scaleX: Float, scaleY: Float) {
        this.cropOffsetX = offsetX
        this.cropOffsetY = offsetY
        this.scaleX = scaleX
        this.scaleY = scaleY
    }
}
