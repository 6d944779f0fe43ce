package com.pelvivel.superpower

import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource

/**
 * Gives each test a new default event bus: the screens of an earlier test are never destroyed, so they would
 * stay subscribed and answer the next test's events.
 */
class BusReset : ExternalResource() {
    override fun before() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
