package com.evvono.healthy.spring

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.pelvivel.superpower.app.SuperPowerApplication

/** What this device can count: whether it has a step-counter sensor. */
object DeviceCapability {
    @JvmStatic
    fun isSupported(): Boolean {
        val sensorManager =
            SuperPowerApplication.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        return sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
    }
}
