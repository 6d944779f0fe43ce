/*
 * Checks CropWindowHandler's touch handling and its size limits. In the first test a handler
 * receives a crop rectangle, and getHitHandle maps a touch point, a touch radius, the window shape
 * and a move flag to a corner, an edge, the center or nothing. The second test sets the minimum
 * and maximum result sizes once through CropImageOptions and once through the setters. It then
 * applies the same image offset and scale to both handlers and compares their derived bounds.
 */
package com.evvono.healthy.spring

import android.graphics.RectF
import com.evvono.healthy.spring.CropHandleResult.CropHandle
import com.pelvivel.superpower.scan.CropImageOptions
import com.pelvivel.superpower.scan.CropImageView.CropShape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CropWindowTest {
    private fun handler(rect: RectF) = CropWindowHandler().apply { setCropWindowRect(rect) }

    @Test
    fun aTouchTakesTheCornerTheEdgeOrTheMiddleByTheWindowsShape() {
        val big = handler(RectF(0f, 0f, 600f, 600f))
        fun hit(x: Float, y: Float, shape: CropShape = CropShape.RECTANGLE, move: Boolean = true) =
            big.getHitHandle(x, y, 20f, shape, move)?.handle

        // With a 20 px radius, (10, 15) is in reach of both the left and the top edge, and the
        // corner wins over either edge.
        assertEquals(CropHandle.TOP_LEFT, hit(10f, 15f))
        assertEquals(CropHandle.BOTTOM_RIGHT, hit(590f, 600f))
        assertEquals(CropHandle.TOP, hit(300f, 10f))
        assertEquals(CropHandle.RIGHT, hit(595f, 300f))
        assertEquals(CropHandle.CENTER, hit(300f, 300f))
        // An oval window without the move flag gives no handle for its middle.
        assertNull(hit(300f, 300f, CropShape.OVAL, move = false))
        // For an oval, a touch 5 px inside the left edge still takes that edge.
        assertEquals(CropHandle.LEFT, hit(5f, 300f, CropShape.OVAL))
        // The vertical-only shape gives the bottom edge for a touch 5 px above it.
        assertEquals(CropHandle.BOTTOM, hit(300f, 595f, CropShape.RECTANGLE_VERTICAL_ONLY))

        // a window below the smallest size is moved from anywhere inside, even beside its edges
        val small = handler(RectF(0f, 0f, 90f, 90f))
        assertEquals(CropHandle.CENTER, small.getHitHandle(45f, 3f, 5f, CropShape.RECTANGLE, true)?.handle)
    }

    @Test
    fun theResultSizeSettersBoundTheWindowAsTheInitialOptionsDo() {
        val fromOptions = CropWindowHandler()
        fromOptions.setInitialAttributeValues(CropImageOptions().apply {
            minCropResultWidth = 120f
            maxCropResultWidth = 800f
        })
        fromOptions.setImageOffsetAndScale(1000f, 1000f, 1f, 1f)

        val fromSetters = CropWindowHandler()
        fromSetters.setMinCropResultSize(120, 0)
        fromSetters.setMaxCropResultSize(800, 0)
        fromSetters.setImageOffsetAndScale(1000f, 1000f, 1f, 1f)

        // At scale 1 the limits come out unchanged, minLeft 120 and maxBottom 800, and they match
        // what the options produce.
        assertEquals(120f, fromSetters.minLeft, 0f)
        assertEquals(fromOptions.minLeft, fromSetters.minLeft, 0f)
        assertEquals(800f, fromSetters.maxBottom, 0f)
        assertEquals(fromOptions.maxBottom, fromSetters.maxBottom, 0f)
    }
}
