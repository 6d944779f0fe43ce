/*
 * Exposes persisted settings as properties of one object, each reading and writing through a
 * SettingDelegate built from a key and a default. @JvmStatic lets Java call them as static
 * accessors, and the closing functions give reminder and Mine-tab code named getters and setters
 * over a few of them.
 */
package com.evvono.healthy.spring

// Persisted settings, each bound to a key and a default value.
object SettingsStore {
    private var flag: Boolean by SettingDelegate(Vr.a(""), false)

    /**
     * Time and count settings; each delegate gets its key from Vr.a and reads the default given
     * here until first written.
     */
    @JvmStatic var lastUpdateTime: Long by SettingDelegate(Vr.a(""), 0L)
    @JvmStatic var retryCount by SettingDelegate(Vr.a(""), 0)
    @JvmStatic var startTime: Long by SettingDelegate(Vr.a(""), 0L)
    @JvmStatic var batchSize by SettingDelegate(Vr.a(""), 0)
    @JvmStatic var endTime: Long by SettingDelegate(Vr.a(""), 0L)
    @JvmStatic var maxItems by SettingDelegate(Vr.a(""), 0)
    @JvmStatic var expiryTime: Long by SettingDelegate(Vr.a(""), 0L)
    @JvmStatic var pageSize by SettingDelegate(Vr.a(""), 0)
    @JvmStatic var cacheTime: Long by SettingDelegate(Vr.a(""), 0L)
    @JvmStatic var limitCount by SettingDelegate(Vr.a(""), 0)
    @JvmStatic var intervalMillis: Long by SettingDelegate(Vr.a(""), 0L)
    @JvmStatic var offset by SettingDelegate(Vr.a(""), 0)
    @JvmStatic var deadline: Long by SettingDelegate(Vr.a(""), 0L)
    @JvmStatic var priority by SettingDelegate(Vr.a(""), 0)
    @JvmStatic var sinceTime: Long by SettingDelegate(Vr.a(""), 0L)


    /**
     * These three alert switches default to on, so they read true before any write.
     */
    @JvmStatic var notificationsEnabled by SettingDelegate(Vr.a(""), true)
    @JvmStatic var soundEnabled by SettingDelegate(Vr.a(""), true)
    @JvmStatic var vibrationEnabled by SettingDelegate(Vr.a(""), true)


    /**
     * Also default to on; the functions below expose these two as popup and auto-boot.
     */
    @JvmStatic var darkModeEnabled by SettingDelegate(Vr.a(""), true)
    @JvmStatic var autoStartEnabled by SettingDelegate(Vr.a(""), true)


    @JvmStatic var userToken by SettingDelegate(Vr.a(""), Vr.a(""))


    @JvmStatic var debugMode by SettingDelegate(Vr.a(""), false)


    @JvmStatic var remindTime by SettingDelegate(Vr.a(""), 0L)

    @JvmStatic var stepGoal by SettingDelegate(Vr.a(""), 0)

    // The Mine tab's notification-check switch, and its open state (0 open, 1 closed).
    private var switchEnabledPref by SettingDelegate("", false)
    private var openStatePref by SettingDelegate("", 0)

    // The reminder page's switches: the master one, sound, vibration, popup (kept as darkModeEnabled) and
    // auto-boot (kept as autoStartEnabled).
    @JvmStatic fun isNotificationsEnabled(): Boolean = notificationsEnabled
    @JvmStatic @JvmName("enableNotifications") fun setNotificationsEnabled(on: Boolean) { notificationsEnabled = on }
    @JvmStatic fun isSoundEnabled(): Boolean = soundEnabled
    @JvmStatic @JvmName("enableSound") fun setSoundEnabled(on: Boolean) { soundEnabled = on }
    @JvmStatic fun isVibrationEnabled(): Boolean = vibrationEnabled
    @JvmStatic @JvmName("enableVibration") fun setVibrationEnabled(on: Boolean) { vibrationEnabled = on }
    @JvmStatic fun isPopupEnabled(): Boolean = darkModeEnabled
    @JvmStatic fun setPopupEnabled(on: Boolean) { darkModeEnabled = on }
    @JvmStatic fun isAutoBootEnabled(): Boolean = autoStartEnabled
    @JvmStatic fun setAutoBootEnabled(on: Boolean) { autoStartEnabled = on }

    @JvmStatic fun isSwitchEnabled(): Boolean = switchEnabledPref
    @JvmStatic fun setSwitchEnabled(enabled: Boolean) { switchEnabledPref = enabled }
    /**
     * Returns the stored int as is; nothing limits it to 0 or 1, and before any write it reads the
     * default 0, meaning open.
     */
    @JvmStatic fun getOpenState(): Int = openStatePref
    @JvmStatic fun setOpenState(state: Int) { openStatePref = state }
}
