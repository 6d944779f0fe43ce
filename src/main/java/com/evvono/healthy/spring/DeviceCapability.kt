package com.evvono.healthy.spring

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.pelvivel.superpower.app.SuperPowerApplication
import java.util.Locale

/**
 * What this device can count: whether it has a step-counter sensor, the counter's steps not yet in today's
 * count, and the distance of a number of steps.
 */
object DeviceCapability {
    /** An adult's average stride, in metres. */
    private const val STRIDE_METRES = 0.7

    private var latestTotal = -1L

    private val counterListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            latestTotal = event.values[0].toLong()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    private fun sensorManager() =
        SuperPowerApplication.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    @JvmStatic
    fun isSupported(): Boolean = sensorManager()?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null

    /**
     * The step counter's steps since the account's baseline, which it then moves up to the counter: the steps
     * are taken once. It listens to the counter from its first call on.
     */
    @JvmStatic
    fun getStepDelta(): Long {
        val manager = sensorManager() ?: return 0L
        if (latestTotal < 0) {
            manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)?.let {
                manager.registerListener(counterListener, it, SensorManager.SENSOR_DELAY_NORMAL)
            }
            return 0L
        }
        val account = AccountManager.instance()
        val delta = (latestTotal - account.baseline).coerceAtLeast(0L)
        account.baseline = latestTotal
        return delta
    }

    /** What the device can count, for the backend's requests. */
    @JvmStatic
    fun getDescription(): String = if (isSupported()) "step_counter" else "no_step_counter"

    /** The distance of [steps], in kilometres. */
    @JvmStatic
    fun formatDistance(steps: Long): String = String.format(Locale.US, "%.2f", steps * STRIDE_METRES / 1000)
}
