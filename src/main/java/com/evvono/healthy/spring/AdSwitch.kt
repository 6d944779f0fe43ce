package com.evvono.healthy.spring

/**
 * The switches of the remote config that the ad and notification paths read, and the vendor systems whose
 * notification settings open their own way.
 */
object AdSwitch {
    private fun vendor(vararg names: String) = names.any { it.equals(android.os.Build.MANUFACTURER, ignoreCase = true) }

    /** Huawei opens notification permissions in its own settings page. */
    @JvmStatic
    fun isVendorPermissionRom(): Boolean = vendor("HUAWEI")

    /** Honor, split from Huawei, opens them the same way. */
    @JvmStatic
    fun isAltVendorPermissionRom(): Boolean = vendor("HONOR")

    /** Xiaomi opens them from the app's details page. */
    @JvmStatic
    fun isAppDetailsRom(): Boolean = vendor("Xiaomi", "Redmi")

    /** OPPO and vivo refresh the notification state only after their settings page is left. */
    @JvmStatic
    fun isSettingsRefreshRom(): Boolean = vendor("OPPO", "vivo", "realme")

    @JvmStatic
    fun isOpen(): Boolean = ConfigLoader.load(ConfigHolder.Keys.AD_SWITCH).enabled

    @JvmStatic
    fun isEnabled(): Boolean = isOpen()

    @JvmStatic
    fun isSummaryDisabled(): Boolean = ConfigLoader.load(ConfigHolder.Keys.SUMMARY_OFF).enabled
}
