/*
 * Builds the app's persistent ("resident") notification and answers questions about how
 * notifications behave on the current device. buildResidentNotification registers the channel
 * group and channel, picks one of four custom layouts, fills in text and a tap action, and returns
 * the Notification without posting it. The layout choice depends on isSpecialDevice, two feature
 * switches and two AppSettings values, lastPingTime and failureStreak, which it reads and writes.
 * So each call can change which layout the next call picks.
 */
package com.evvono.healthy.spring

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Kotlin object, so its fields are set up once, on first access, and then shared by every caller.
 */
object ResidentNotifications {
    init {
        StringDecryptor2.decrypt("")
    }

    /** The id under which the resident notification is posted. */
    const val NOTIFICATION_ID = 1001

    /**
     * Used both when the channel is created and when the builder is made, so the notification is
     * posted into the channel registered here.
     */
    @JvmField
    val CHANNEL_ID = StringDecryptor2.decrypt("")

    @JvmField
    val CHANNEL_NAME = StringDecryptor2.decrypt("")

    /**
     * Serves as the channel group's id and name, the channel's group and the notification's group
     * key.
     */
    @JvmField
    val GROUP_ID = StringDecryptor2.decrypt("")

    init {
        StringDecryptor2.decrypt("")
        StringDecryptor2.decrypt("")
    }

    fun reserveOne() {
    }

    fun reserveTwo() {
    }

    fun reserveThree() {
    }

    @SuppressLint("StringFormatInvalid")
    @JvmStatic
    fun buildResidentNotification(b: Boolean): Notification {
        // Uses the application context, not a caller's context, so the method needs no arguments
        // beyond the flag.
        val context = SuperPowerApplication.getInstance()
        val notificationManager =
            context.getSystemService(NotificationManager::class.java) as NotificationManager

        // 创建频道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The group is registered before the channel that names it.
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // 创建通知渠道组
            notificationManagerCompat.createNotificationChannelGroup(
                NotificationChannelGroup(
                    GROUP_ID, GROUP_ID
                )
            )

            // 创建通知渠道
            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    group = GROUP_ID
                }

            notificationManagerCompat.createNotificationChannel(channel)

            // Registering a channel whose id already exists is allowed by the platform, so calling
            // this method repeatedly does not fail here.
            notificationManager.createNotificationChannel(
                channel
            )
        }

        // The flag only decides whether an analytics event is recorded; the notification is built
        // the same either way.
        if (b) AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""))

        var str = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the PendingIntent is also made immutable; earlier versions only update
            // any existing intent with the same request code.
            str = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }

        // 通知布局
        val layoutRes: Int
        // 43200000 ms = 12 hours
        if (!isSpecialDevice(context) && (!DeviceCapability.isSupported() || !AdSwitch.isEnabled())) {
            // Large layouts: once more than 12 hours have passed since lastPingTime, failureStreak
            // flips and picks the layout; within the window the current value picks it. Value 1
            // gives the plain layout and 0 gives the red-packet layout. Example: last ping 13 h
            // ago with streak 0 sets the streak to 1 and shows the plain layout. A call 1 h later
            // keeps it plain. A call 13 h after that sets the streak to 0 and shows the red-packet
            // layout.
            if (System.currentTimeMillis() - AppSettings.lastPingTime > 43200000L) {
                if (AppSettings.failureStreak == 0) {
                    AppSettings.failureStreak = 1
                    layoutRes = R.layout.resident_notification_layout
                } else {
                    AppSettings.failureStreak = 0
                    layoutRes = R.layout.resident_notification_redpacket_layout
                }
            } else {
                layoutRes =
                    if (AppSettings.failureStreak == 0) R.layout.resident_notification_redpacket_layout else R.layout.resident_notification_layout
            }
        } else {
            // Same toggling as above, but with the small layouts, used on special devices or when
            // both the capability and the ad switch are on.
            if (System.currentTimeMillis() - AppSettings.lastPingTime > 43200000L) {
                if (AppSettings.failureStreak == 0) {
                    AppSettings.failureStreak = 1
                    layoutRes = R.layout.small_notification_layout
                } else {
                    AppSettings.failureStreak = 0
                    layoutRes = R.layout.small_resident_notification_redpacket_layout
                }
            } else {
                layoutRes =
                    if (AppSettings.failureStreak == 0) R.layout.small_resident_notification_redpacket_layout else R.layout.small_notification_layout
            }
        }
        // The timestamp is reset only after the layout has been chosen; moving this earlier would
        // keep the 12-hour check from ever passing.
        if (System.currentTimeMillis() - AppSettings.lastPingTime > 43200000L) {
            AppSettings.lastPingTime = System.currentTimeMillis()
        }
        val customView = RemoteViews(context.packageName, layoutRes)

        if (layoutRes == R.layout.resident_notification_redpacket_layout) {
            customView.setTextViewText(
                R.id.tv_title, StringDecryptor2.decrypt("")
            )
            customView.setTextViewText(R.id.tv_btn, StringDecryptor2.decrypt(""))
        }
        if (layoutRes == R.layout.small_resident_notification_redpacket_layout) {
            customView.setTextViewText(
                R.id.tv_title, StringDecryptor2.decrypt("")
            )
            customView.setTextViewText(R.id.tv_btn, StringDecryptor2.decrypt(""))
        }

        // Only the red-packet layouts get the balance line, formatted from UserSession's balance
        // with 10000L.
        if (layoutRes == R.layout.resident_notification_redpacket_layout || layoutRes == R.layout.small_resident_notification_redpacket_layout) {
            customView.setTextViewText(
                R.id.tv_redpacket,
                formatPercent(UserSession.getBalance(), 10000L)
            )
        }

        //点击通知
        val intentPing = Intent(context, CNDCGJSplashActivity::class.java)
        intentPing.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intentPing.putExtra(
            StringDecryptor2.decrypt(""), StringDecryptor2.decrypt("")
        )
        // The whole root view opens the splash activity. Request code 1003 together with
        // FLAG_UPDATE_CURRENT means later calls replace the extras of this same PendingIntent.
        customView.setOnClickPendingIntent(
            R.id.notification_root, PendingIntent.getActivity(
                context,
                1003,
                intentPing,
                str
            )
        )

        val notificationBuilder =
            NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(R.mipmap.ic_app_icon)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setTicker("")
                .setContentTitle("")
                // 设置持久通知的关键属性
                .setOngoing(true) // 设置为持久通知
                .setAutoCancel(false) // 点击后不自动取消
                .setVibrate(null) // 移除震动
                .setSound(null) // 移除声音
                .setGroup(GROUP_ID).setShowWhen(false)

        // Below API 26 the older setContent call is used to attach the RemoteViews.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setCustomContentView(customView)
        } else {
            notificationBuilder.setContent(customView)
        }
        // Marks this notification as its group's summary unless the switch turns summaries off.
        if (!AdSwitch.isSummaryDisabled()) notificationBuilder.setGroupSummary(true)


        val notification = notificationBuilder.build()

        return notification
    }

    /**
     * Returns the channel's importance level as a decimal string on API 26+. If notifications are
     * off, the API is older, or the channel is missing, it returns a fixed string instead.
     */
    fun getChannelImportance(): String {
        val notificationManager =
            SuperPowerApplication.getInstance().getSystemService(NotificationManager::class.java) as NotificationManager
        if (!NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled())
            return StringDecryptor2.decrypt("")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(StringDecryptor2.decrypt(""))
            if (channel != null) {
                return channel.importance.toString()
            }
            return StringDecryptor2.decrypt("")
        }
        return StringDecryptor2.decrypt("")
    }

    @SuppressLint("WrongConstant")
    fun canResolveIntent(context: Context, intent: Intent): Boolean {
        val resolveInfo =
            context.packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES)
        return resolveInfo.size > 0
    }

    /**
     * True on API 27 or lower, or when any device check matches: manufacturer, a resolvable
     * component, build ID, brand, or either model substring. Checks either return at once or set
     * b. So the result is the same whichever check matched.
     */
    fun isSpecialDevice(context: Context): Boolean {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)
            return true
        if (StringDecryptor2.decrypt("").equals(
                Build.MANUFACTURER, ignoreCase = true
            )
        )
            return true
        val intent = Intent(StringDecryptor2.decrypt(""))
        intent.setClassName(
            StringDecryptor2.decrypt(""),
            StringDecryptor2.decrypt("")
        )
        if (canResolveIntent(context, intent))
            return true
        var b = StringDecryptor2.decrypt("").equals(Build.ID, ignoreCase = true)
        if (StringDecryptor2.decrypt("").equals(Build.BRAND, ignoreCase = true)) {
            b = true
        }
        if (Build.MODEL?.lowercase(Locale.getDefault())?.contains(StringDecryptor2.decrypt("")) == true) {
            b = true
        }
        if (Build.MODEL?.lowercase(Locale.getDefault())?.contains(StringDecryptor2.decrypt("")) == true) {
            return true
        }
        return b
    }
}
