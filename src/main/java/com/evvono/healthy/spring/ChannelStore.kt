package com.evvono.healthy.spring

import android.content.Context
import org.json.JSONObject
import com.pelvivel.superpower.app.SuperPowerApplication

/** A scene's reward config: how many seconds its countdown runs, or -1 for none; or a reward ad's reward. */
class RewardInfo(private val remain: Int, val amountCents: Long = 0L) {
    fun remainCount(): Int = remain
}

/** The scene pages' configs, one entry of the remote config a scene. */
object ChannelStore {
    /** The countdown that a scene runs when its entry does not say. */
    private const val DEFAULT_COUNTDOWN = 5

    @JvmStatic
    fun getConfig(scene: String): Any {
        val json = SuperPowerApplication.getContext()
            .getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE)
            .getString(ConfigHolder.Keys.SCENE_PREFIX + scene, null)
        val remain = json?.let { JSONObject(it).optInt("remainCount", DEFAULT_COUNTDOWN) } ?: DEFAULT_COUNTDOWN
        return RewardInfo(remain)
    }
}

/** Whether the user lets the app notify, for the pages that depend on it. */
class AnalyticsManager private constructor(private val context: Context) {
    fun isEnabled(): Boolean = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Whether the app's own notification switch is on. */
    fun isFlagEnabled(): Boolean = SettingsStore.notificationsEnabled

    /** Seconds since this run of the app began. */
    fun getSessionTime(): Long =
        (android.os.SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()) / 1000

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = AnalyticsManager(context.applicationContext)
    }
}
