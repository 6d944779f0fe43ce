package com.evvono.healthy.spring

/** The switches of the remote config that the ad and notification paths read. */
object AdSwitch {
    @JvmStatic
    fun isOpen(): Boolean = ConfigLoader.load(ConfigHolder.Keys.AD_SWITCH).enabled

    @JvmStatic
    fun isEnabled(): Boolean = isOpen()

    @JvmStatic
    fun isSummaryDisabled(): Boolean = ConfigLoader.load(ConfigHolder.Keys.SUMMARY_OFF).enabled
}
