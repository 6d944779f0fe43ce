package com.evvono.healthy.spring

import android.app.KeyguardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import com.pelvivel.superpower.app.SuperPowerApplication

/**
 * The app's live wallpaper: whether it runs on the home screen (its engine says so when it starts there), and
 * the background it draws.
 */
class WallpaperHelper private constructor() {
    private var started by PrefValue("", 0L)

    fun isActive(context: Context): Boolean = started > 0L

    /** The background that the wallpaper draws under its panel. */
    fun getPreviewBitmap(): Bitmap =
        BitmapFactory.decodeResource(SuperPowerApplication.getContext().resources, R.drawable.bg_wallpaper)

    fun getWallpaperBitmap(): Bitmap = getPreviewBitmap()

    /** Notes the time that the wallpaper started on the home screen. */
    fun onWallpaperStarted(context: Context) {
        started = System.currentTimeMillis()
        Analytics.report("wallpaper", "wallpaper_started", null)
    }

    companion object {
        private val INSTANCE = WallpaperHelper()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

/** Whether the app's wallpaper is the one set, and who is told when that changes. */
object StateMonitor {
    interface Listener {
        fun onStateChanged(active: Boolean)
    }

    @JvmStatic
    fun isActive(): Boolean = WallpaperHelper.getInstance().isActive(SuperPowerApplication.getContext())
}

/** Whether the wallpaper shows its step panel; its close area switches it off. */
object PanelSwitch {
    private var panelEnabled by PrefValue("", true)

    @JvmStatic
    fun isEnabled(): Boolean = panelEnabled

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        panelEnabled = enabled
    }
}

/** Whether the screen is locked. */
object ScreenStateUtil {
    @JvmStatic
    fun isLocked(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
}

/** Draws a view that is in no window into a bitmap of its own size. */
object ViewRenderer {
    @JvmStatic
    fun toBitmap(view: View): Bitmap {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
