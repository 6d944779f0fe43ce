package com.pelvivel.superpower.scan

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The scan page's crop view; its crop window's handles follow its [CropShape]. */
class CropImageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** The crop window's shape: a rectangle with corners and edges, an oval, or one that moves on one axis only. */
    enum class CropShape { RECTANGLE, OVAL, RECTANGLE_VERTICAL_ONLY, RECTANGLE_HORIZONTAL_ONLY }
}
