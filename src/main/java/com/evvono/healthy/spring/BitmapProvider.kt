package com.evvono.healthy.spring

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

/** An icon that a guide animation draws, by name. */
interface IconSource {
    fun getName(): String
}

/** Hands a guide animation the bitmap of each icon it draws. */
interface BitmapProvider {
    fun getBitmap(icon: IconSource?): Bitmap?
}

/** Bitmaps from the app's assets. */
object BitmapCreator {
    @JvmStatic
    fun create(assetPath: String, context: Context): Bitmap? = try {
        context.assets.open(assetPath).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}

/** Path helpers. */
object StringUtils {
    /** Where the last segment of a path begins. */
    @JvmStatic
    fun lastIndex(path: String): Int = path.lastIndexOf('/') + 1
}
