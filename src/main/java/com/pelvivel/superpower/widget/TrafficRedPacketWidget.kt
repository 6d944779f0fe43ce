/*
 * On each update, builds one RemoteViews holding the user's balance and a tap target, then applies
 * that same RemoteViews to every widget id the system passes in.
 */
package com.pelvivel.superpower.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.UserSession
import com.evvono.healthy.spring.formatPercent
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity

/** The red-packet widget on the home screen: it shows the balance, and a tap opens the app. */
class TrafficRedPacketWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, manager: AppWidgetManager, widgetIds: IntArray) {
        // FLAG_IMMUTABLE is required when targeting Android 12 and later. FLAG_UPDATE_CURRENT
        // reuses any existing PendingIntent with this request code.
        val open = PendingIntent.getActivity(
            context, REQUEST_OPEN, Intent(context, CNDCGJSplashActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val views = RemoteViews(context.packageName, R.layout.widget_traffic_red_packet).apply {
            // The balance is formatted by formatPercent, with 10000L as its second argument.
            setTextViewText(R.id.tv_widget_balance, formatPercent(UserSession.getBalance(), 10000L))
            setOnClickPendingIntent(R.id.widget_root, open)
        }
        widgetIds.forEach { manager.updateAppWidget(it, views) }
    }

    private companion object {
        const val REQUEST_OPEN = 1004
    }
}
