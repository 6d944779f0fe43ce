/*
 * Counts the day's steps in a foreground service and keeps them in AccountManager.instance:
 * stepCount holds the total, lastStepTime marks the day, and baseline holds the last raw
 * step-counter reading. onCreate registers one listener and prefers the step detector over the
 * step counter. On Android Q and later with a step detector, it registers only when
 * hasAllPermissions returns true; otherwise a later StepPermissionGrantEvent calls
 * registerSensors. Each counted change posts StepsChangedEvent and refreshes the notification with
 * a false flag, while lifecycle calls and HealthUtils events refresh it with true.
 */
package com.pelvivel.superpower.service

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.DateUtils
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.HealthUtils
import com.evvono.healthy.spring.ResidentNotifications
import com.evvono.healthy.spring.StepPermissionGrantEvent
import com.evvono.healthy.spring.StepsChangedEvent
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.hasAllPermissions
import com.evvono.healthy.spring.register
import com.evvono.healthy.spring.unregister
import org.greenrobot.eventbus.Subscribe

class StepService : Service() {

    /**
     * Set before any listener is registered and cleared only in onDestroy, so repeated calls to
     * registerSensors cannot add a second listener; it stays true even when neither sensor exists.
     */
    var sensorRegistered = false
    /**
     * Kept so onDestroy can unregister exactly the listener this service added; it stays null when
     * no sensor was found.
     */
    private var sensorListener: SensorEventListener? = null

    companion object

    val permissions: Array<String> by lazy {
        arrayOf(
            StringDecryptor2.decrypt(
                ""
            )
        )
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        register(this)

        val sensorManager = getSystemService(SensorManager::class.java) as SensorManager
        // Without a step detector the permission check is skipped and registerSensors runs at
        // once.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasAllPermissions(
                    this,
                    *permissions
                )
            ) {

            }
            else {
                registerSensors()
            }
        } else {
            registerSensors()
        }
        updateNotification(true)
    }

    fun registerSensors() {
        if (sensorRegistered) return
        // Clears a count left from an earlier day before any reading arrives; lastStepTime is left
        // for the listener to update.
        if (!DateUtils.isSameDay(
                System.currentTimeMillis(),
                AccountManager.instance.lastStepTime
            )
        ) {
            AccountManager.instance.stepCount = 0L
        }
        sensorRegistered = true
        val sensorManager = getSystemService(SensorManager::class.java) as SensorManager
        val stepDetectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        val stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // Only one listener is registered: the detector if present, else the counter, else none.
        if (stepDetectorSensor != null) {
            sensorManager.registerListener(
                object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent?) {
                        // The detector reports 1.0 for each step, so each matching event adds
                        // exactly one.
                        val stepDetector = event?.values?.firstOrNull()?.toDouble()
                        if (stepDetector == 1.0) {
                            // The first step on a new day stamps lastStepTime and zeroes the count
                            // and baseline before counting, so that step makes the count 1.
                            if (!DateUtils.isSameDay(
                                    System.currentTimeMillis(),
                                    AccountManager.instance.lastStepTime
                                )
                            ) {
                                AccountManager.instance.lastStepTime = System.currentTimeMillis()
                                AccountManager.instance.stepCount = 0L
                                AccountManager.instance.baseline = 0L
                            }
                            AccountManager.instance.stepCount =
                                AccountManager.instance.stepCount + 1
                            EventBus.getDefault().post(StepsChangedEvent())
                            updateNotification(false)
                        }
                    }

                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
                }.also { sensorListener = it },
                stepDetectorSensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        } else if (stepCounterSensor != null) {
            sensorManager.registerListener(
                object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent?) {
                        // The counter reports a running total, not steps per event; a null event
                        // or empty values reads as 0.
                        val total = (event?.values?.firstOrNull() ?: 0).toLong()
                        // On the first reading of a new day the baseline is set to the current
                        // total, so diff is 0 and counting restarts from that reading.
                        if (!DateUtils.isSameDay(System.currentTimeMillis(), AccountManager.instance.lastStepTime)) {
                            AccountManager.instance.lastStepTime = System.currentTimeMillis()
                            AccountManager.instance.stepCount = 0L
                            AccountManager.instance.baseline = total
                        }
                        // A total below the baseline, such as a counter that restarted from zero,
                        // becomes the new baseline so diff is never negative: baseline 1012 and
                        // total 5 gives diff 0.
                        if (total < AccountManager.instance.baseline) {
                            AccountManager.instance.baseline = total
                        }
                        // Adds only the steps since the previous reading, then moves the baseline
                        // up: baseline 1000 and total 1012 adds 12 and stores 1012.
                        val diff = total - AccountManager.instance.baseline
                        AccountManager.instance.stepCount = AccountManager.instance.stepCount + diff
                        AccountManager.instance.baseline = total
                        EventBus.getDefault().post(StepsChangedEvent())
                        updateNotification(false)
                    }

                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
                }.also { sensorListener = it },
                stepCounterSensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }
    }

    /**
     * The default POSTING mode runs this on whatever thread posted the event.
     */
    @Subscribe
    fun onDateChangeEvent(event: HealthUtils) {
        updateNotification(true)
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
        unregister(this)
        // Removing the listener stops sensor callbacks from changing AccountManager after the
        // service is destroyed.
        sensorListener?.let { (getSystemService(SensorManager::class.java) as SensorManager).unregisterListener(it) }
        sensorRegistered = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateNotification(true)
        return super.onStartCommand(intent, flags, startId)
    }

    fun updateNotification(b: Boolean) {
        startForeground(ResidentNotifications.NOTIFICATION_ID, ResidentNotifications.buildResidentNotification(b))
    }

    @Subscribe
    fun onStepPermissionGrantEvent(event: StepPermissionGrantEvent) {
        registerSensors()
    }
}
