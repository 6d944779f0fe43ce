/*
 * Checks how StepService turns sensor events into the stored daily step count and into
 * StepsChangedEvent posts. Each test adds a shadow sensor of the wanted type, creates the service,
 * posts StepPermissionGrantEvent right after, and only then sends values to the sensor listeners.
 * The test class subscribes itself to the bus to count change events, and BusReset gives each test
 * a new default bus. AccountManager fields are set directly where the baseline or the last step
 * time matters.
 */
package com.pelvivel.superpower.service

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.StepPermissionGrantEvent
import com.evvono.healthy.spring.StepsChangedEvent
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Before
import com.pelvivel.superpower.BusReset
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class StepServiceTest {
    @get:Rule
    val bus = BusReset()

    private val sensorManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var changes = 0

    @Subscribe
    fun onStepsChanged(event: StepsChangedEvent) {
        changes++
    }

    @Before
    fun register() {
        EventBus.getDefault().register(this)
    }

    private fun startWith(type: Int): Sensor {
        val sensor = ShadowSensor.newInstance(type)
        shadowOf(sensorManager).addSensor(sensor)
        startService()
        return sensor
    }

    private fun startService() = Robolectric.buildService(StepService::class.java).create().also {
        EventBus.getDefault().post(StepPermissionGrantEvent())
    }

    private fun send(sensor: Sensor, value: Float) {
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensor, floatArrayOf(value)).build()
        )
    }

    @Test
    fun eachDetectedStepIsAddedToTodaysCountAndTold() {
        val detector = startWith(Sensor.TYPE_STEP_DETECTOR)
        send(detector, 1f)
        send(detector, 1f)
        // A detector value of 0 is not counted as a step.
        send(detector, 0f)

        assertEquals(2L, AccountManager.instance.stepCount)
        // Each counted step posts one change event, so two steps give two.
        assertEquals(2, changes)
    }

    @Test
    fun aServiceMadeAgainAfterItsDestructionCountsEachStepOnce() {
        val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        shadowOf(sensorManager).addSensor(detector)
        // The first service is destroyed before a second is made; a listener left over from it
        // would count the step twice.
        startService().destroy()
        startService()
        send(detector, 1f)
        assertEquals(1L, AccountManager.instance.stepCount)
    }

    @Test
    fun theCounterAddsItsDeltaFromTheBaseline() {
        // A last step time of now keeps the stored count as today's, so it is not reset.
        AccountManager.instance.lastStepTime = System.currentTimeMillis()
        AccountManager.instance.baseline = 1000L
        AccountManager.instance.stepCount = 5L
        val counter = startWith(Sensor.TYPE_STEP_COUNTER)
        send(counter, 1010f)
        send(counter, 1013f)

        // 5 plus (1010 − 1000) is 15, then plus (1013 − 1010) is 18.
        assertEquals(18L, AccountManager.instance.stepCount)
        // The baseline moves to each new reading, so the next delta is measured from 1013.
        assertEquals(1013L, AccountManager.instance.baseline)
    }

    @Test
    fun aNewDayStartsTheCountAgain() {
        // Two days back puts the last step on an earlier date whatever the time of day, so the
        // stored 800 is dropped before the new step is added.
        AccountManager.instance.lastStepTime = System.currentTimeMillis() - 2 * 24 * 3600_000L
        AccountManager.instance.stepCount = 800L
        val detector = startWith(Sensor.TYPE_STEP_DETECTOR)
        send(detector, 1f)

        assertEquals(1L, AccountManager.instance.stepCount)
    }
}
