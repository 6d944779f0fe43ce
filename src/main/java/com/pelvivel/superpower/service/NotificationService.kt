/*
 * Keeps the service in the foreground with the resident notification from ResidentNotifications,
 * rebuilding it with a true flag when the service is created, on each start command and on each
 * HealthUtils event. onCreate calls register(this) before the first update, and onDestroy removes
 * the notification before calling unregister(this).
 */
package com.pelvivel.superpower.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.evvono.healthy.spring.HealthUtils
import com.evvono.healthy.spring.ResidentNotifications
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.register
import com.evvono.healthy.spring.unregister
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationService : Service() {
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
        updateNotification(true)
    }

    /**
     * MAIN thread mode runs the rebuild on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChangeEvent(event: HealthUtils) {
        updateNotification(true)
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
        unregister(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateNotification(true)
        return super.onStartCommand(intent, flags, startId)
    }

    fun updateNotification(b: Boolean) {
        // Each call reuses NOTIFICATION_ID, so the shown notification is replaced rather than a
        // second one added.
        startForeground(ResidentNotifications.NOTIFICATION_ID, ResidentNotifications.buildResidentNotification(b))
    }
}
