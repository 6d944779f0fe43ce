package com.evvono.healthy.spring

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.service.NotificationService

/** The work that the home screen starts once it is up: the resident notification, where the user lets it show. */
object StartupTasks {
    @JvmStatic
    fun start() {
        if (isNotificationEnabled()) {
            val context = SuperPowerApplication.getContext()
            context.startService(Intent(context, NotificationService::class.java))
        }
    }

    @JvmStatic
    fun isNotificationEnabled(): Boolean =
        NotificationManagerCompat.from(SuperPowerApplication.getContext()).areNotificationsEnabled()

    /** The notification prompt has done its work once notifications are on. */
    @JvmStatic
    fun shouldDismiss(): Boolean = isNotificationEnabled()
}
