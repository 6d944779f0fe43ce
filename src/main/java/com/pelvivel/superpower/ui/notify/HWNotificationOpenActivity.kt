package com.pelvivel.superpower.ui.notify

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.evvono.healthy.spring.R

/** A see-through hint over the system's notification settings: where to switch notifications on. A tap closes it. */
class HWNotificationOpenActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hw_notification_open)
        findViewById<View>(R.id.tv_notification_hint).setOnClickListener { finish() }
    }
}
