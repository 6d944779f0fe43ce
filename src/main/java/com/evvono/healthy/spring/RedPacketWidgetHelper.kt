/*
 * Decides whether the traffic red packet prompt may appear and asks the launcher to pin
 * TrafficRedPacketWidget. Two pairs of AppSettings values act as counters. lastCheckTime with
 * streakCount gates shouldShowRedPacket, and quietStart with alarmHour counts pin requests against
 * dailyLimit. Each counter is reset to 0 when its timestamp falls on a different day from now.
 * Limits are read from the CHAONENG_CONFIG config on every call. Once a traffic widget is placed,
 * shouldShowRedPacket returns false and onRedPacketEarned does nothing.
 */
package com.evvono.healthy.spring

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseDialog
import com.pelvivel.superpower.widget.TrafficRedPacketWidget
import com.pelvivel.superpower.widget.WidgetTipsDialog

object RedPacketWidgetHelper {

    private val TAG = Vr.a("")

    /**
     * 判断是否需要显示流量红包
     */
    fun shouldShowRedPacket(): Boolean {
        Vr.a("")
        if (hasTrafficWidget(SuperPowerApplication.getAppContext())) return false
        // The counter is reset before it is compared below, so a new day always starts from 0.
        // This method only reads lastCheckTime and never writes it.
        if (!DateUtils.isSameDay(AppSettings.lastCheckTime, System.currentTimeMillis())) AppSettings.streakCount = 0
        val configTrafficRedPacket =
            ConfigLoader.load(ConfigHolder.Keys.CHAONENG_CONFIG)
        // For example, with intervalHours set to 2 the gap is 7,200,000 ms, so a last check one
        // hour ago returns false.
        if (System.currentTimeMillis() - AppSettings.lastCheckTime < configTrafficRedPacket.intervalHours*60*60 * 1000) return false
        if (AppSettings.streakCount >= configTrafficRedPacket.maxShowCount) return false
        return true
    }

    /**
     * 判断是否是特殊厂商
     */
    fun isSpecialVendor(): Boolean {
        val vendor = Vr.a("")
        val manufacturer = Build.MANUFACTURER
        // The manufacturer is compared without regard to case against two vendor strings, and
        // either match returns true.
        return vendor.equals(manufacturer, ignoreCase = true) ||
                Vr.a("").equals(manufacturer, ignoreCase = true)
    }

    /**
     * 判断今日红包是否还未领完
     */
    fun isBelowDailyLimit(): Boolean {
        // For example, with dailyLimit set to 3, a count of 3 from today returns false. The same
        // count dated yesterday is reset to 0 and returns true.
        if (!DateUtils.isSameDay(AppSettings.quietStart, System.currentTimeMillis())) AppSettings.alarmHour = 0
        return AppSettings.alarmHour < getConfiguredLimit()
    }

    /**
     * 获取对应的红包小组件配置
     */
    fun getConfiguredLimit(): Int {
        val configTrafficRedPacket =
            ConfigLoader.load(ConfigHolder.Keys.CHAONENG_CONFIG)
        val configLimit = configTrafficRedPacket.dailyLimit
        return configLimit
    }

    /**
     * 判断流量红包小组件是否存在
     */
    fun hasTrafficWidget(context: Context?): Boolean {
        return hasWidgetPlaced(context, TrafficRedPacketWidget::class.java)
    }

    /**
     * 判断是否存在传入的小组件桌面小组件
     */
    fun hasWidgetPlaced(
        context: Context?,
        receiver: Class<out AppWidgetProvider>
    ): Boolean {
        val ids = getWidgetIds(context, receiver)
        // A null context gives null ids, which counts as no widget placed.
        return ids != null && ids.isNotEmpty()
    }

    /**
     * 获取传入的小组件id集合
     */
    fun getWidgetIds(
        context: Context?,
        receiver: Class<out AppWidgetProvider>
    ): IntArray? {
        if (context == null) return null
        val manager = AppWidgetManager.getInstance(context)
        return manager.getAppWidgetIds(ComponentName(context, receiver))
    }

    /**
     * 请求显示流量小组件的弹窗
     */
    fun requestPinWidget(context: Context?, receiver: Class<out AppWidgetProvider>) {
        if (hasWidgetPlaced(context, receiver)) {
            return
        }
        // Pinning exists only from API 26 (O) onward, so on older devices and with a null context
        // this returns without doing anything.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(
                AppWidgetManager::class.java
            )
            val provider = ComponentName(context, receiver)
            val pinned = manager.isRequestPinAppWidgetSupported
            if (pinned) {
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent
                // across calls. FLAG_IMMUTABLE satisfies Android 12's requirement to declare
                // mutability.
                val successIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(Vr.a("")),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                successIntent?.let {
                    manager.requestPinAppWidget(provider, null, it)
                }

            }
        }
    }

    /**
     * 显示流量小组件的弹窗
     */
    fun showWidgetTips(activity: FragmentActivity?, tipTxt: String) {
        // A null activity shows nothing.
        activity?.let {
            // 弹窗引导用户添加小组件
            val widgetTipsDialog: BaseDialog<*> = WidgetTipsDialog.newInstance(tipTxt)
            widgetTipsDialog.show(
                activity.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * 累计提示次数并请求添加流量红包小组件
     */
    fun onRedPacketEarned(context: Context?) {
        // The checks run before the count is increased, and isBelowDailyLimit may first reset the
        // count for a new day. The count and timestamp are updated even when requestPinWidget then
        // does nothing, such as below API 26 or when pinning is unsupported.
        if (hasTrafficWidget(context)) return
        if (!isBelowDailyLimit()) return
        AppSettings.alarmHour = AppSettings.alarmHour + 1
        // 记录本次弹窗时间
        AppSettings.quietStart = System.currentTimeMillis()
        // 立即触发系统添加小组件弹窗
        RedPacketWidgetHelper.requestPinWidget(context, TrafficRedPacketWidget::class.java)
    }
}
