package com.pelvivel.superpower.wallpaper

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.ConfigHolder
import com.evvono.healthy.spring.ConfigLoader
import com.evvono.healthy.spring.DeviceCapability
import com.evvono.healthy.spring.PanelSwitch
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.RedPacketWidgetHelper
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import com.pelvivel.superpower.widget.TrafficRedPacketWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class WallpaperAndWidgetTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun engine(): LiveWallpaperService.WallpaperEngine {
        val service = Robolectric.setupService(LiveWallpaperService::class.java)
        val engine = service.onCreateEngine() as LiveWallpaperService.WallpaperEngine
        attach(engine)
        val width = app.resources.displayMetrics.widthPixels
        val height = app.resources.displayMetrics.heightPixels
        engine.layoutIcon(width, height)
        engine.rendered = engine.renderTopBitmap()
        engine.layoutRectTop(width, height)
        return engine
    }

    /** Gives the engine the system's side of it, as the wallpaper host would, on the home screen (no preview). */
    private fun attach(engine: android.service.wallpaper.WallpaperService.Engine) {
        val field = android.service.wallpaper.WallpaperService.Engine::class.java
            .getDeclaredField("mIWallpaperEngine").apply { isAccessible = true }
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val wrapper = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, field.type)
        field.set(engine, wrapper)
    }

    private fun tap(engine: LiveWallpaperService.WallpaperEngine, rect: Rect) {
        val now = SystemClock.uptimeMillis()
        val x = rect.exactCenterX()
        val y = rect.exactCenterY()
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun launched(): Boolean {
        val next = shadowOf(app).nextStartedActivity ?: return false
        return next.component!!.className == CNDCGJSplashActivity::class.java.name
    }

    @Test
    fun theIconAndThePanelLaunchTheAppAndTheCloseAreaSwitchesThePanelOffOnItsSecondTap() {
        val engine = engine()
        tap(engine, engine.iconRect)
        assertTrue(launched())
        tap(engine, Rect(engine.rectTop.left, engine.rectTop.bottom - 10, engine.rectTop.left + 10, engine.rectTop.bottom))
        assertTrue(launched())

        tap(engine, engine.rectClose)
        assertTrue(launched())
        assertEquals(1, AppSettings.closeClickCount)
        assertTrue(PanelSwitch.isEnabled())
        tap(engine, engine.rectClose)
        assertFalse(launched())
        assertFalse(PanelSwitch.isEnabled())
        // the panel is gone, and so are its areas
        tap(engine, Rect(engine.rectTop.left, engine.rectTop.bottom - 10, engine.rectTop.left + 10, engine.rectTop.bottom))
        assertFalse(launched())
    }

    @Test
    fun theHotZonesLaunchWithinTheConfiguredIntervalAndCap() {
        app.getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE).edit()
            .putString(ConfigHolder.Keys.CHAONENG_CONFIG, """{"intervalMinutes": 0, "maxClicks": 2}""").commit()
        val engine = engine()
        tap(engine, engine.RectLeft)
        assertTrue(launched())
        Thread.sleep(2)
        tap(engine, engine.RectRight)
        assertTrue(launched())
        Thread.sleep(2)
        tap(engine, engine.RectLeft)
        assertFalse(launched())
        assertEquals(2, AppSettings.remoteClickCount)

        AppSettings.remoteClickCount = 0
        app.getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE).edit()
            .putString(ConfigHolder.Keys.CHAONENG_CONFIG, """{"intervalMinutes": 30, "maxClicks": 2}""").commit()
        tap(engine, engine.RectRight)
        assertFalse(launched())
    }

    @Test
    fun theTickAddsTheCountersNewStepsOnceAndTheReceiverGoesWithTheService() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(counter)
        AccountManager.instance.stepCount = 50L
        AccountManager.instance.baseline = 900L
        assertEquals(0L, DeviceCapability.getStepDelta())
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(1000f)).build())

        val controller = Robolectric.buildService(LiveWallpaperService::class.java).create()
        val service = controller.get()
        service.tickReceiver.onReceive(app, Intent(""))
        assertEquals(150L, AccountManager.instance.stepCount)
        service.tickReceiver.onReceive(app, Intent(""))
        assertEquals(150L, AccountManager.instance.stepCount)

        controller.destroy()
        assertNull(service.tickReceiver)
    }

    @Test
    fun theWidgetShowsTheBalanceAndATapOpensTheApp() {
        AccountManager.instance().coins = 12345
        val widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(TrafficRedPacketWidget::class.java, R.layout.widget_traffic_red_packet)
        val view = widgets.getViewFor(id)
        assertEquals("1.23", view.findViewById<TextView>(R.id.tv_widget_balance).text.toString().take(4))
        view.findViewById<android.view.View>(R.id.widget_root).performClick()
        assertTrue(launched())
        assertTrue(RedPacketWidgetHelper.hasTrafficWidget(app))
        assertFalse(RedPacketWidgetHelper.shouldShowRedPacket())
    }

    @Test
    fun theWidgetIsOfferedAfterItsIntervalAndUpToItsCap() {
        app.getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE).edit()
            .putString(ConfigHolder.Keys.CHAONENG_CONFIG, """{"intervalHours": 1, "maxShowCount": 1}""").commit()
        AppSettings.lastCheckTime = System.currentTimeMillis() - 2 * 3600_000L
        assertTrue(RedPacketWidgetHelper.shouldShowRedPacket())
        AppSettings.lastCheckTime = System.currentTimeMillis()
        assertFalse(RedPacketWidgetHelper.shouldShowRedPacket())
    }
}
