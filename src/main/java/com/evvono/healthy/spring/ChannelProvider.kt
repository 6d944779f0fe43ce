package com.evvono.healthy.spring

import android.content.Context

/** The channel the app was installed from: the setting [AppSettings.channelName], empty for the default one. */
object ChannelProvider {
    @JvmStatic
    fun getChannel(context: Context): String = AppSettings.channelName
}

/** The screen's size and density, for the backend's requests. */
object DeviceDetails {
    @JvmStatic
    fun getDetails(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}@${metrics.densityDpi}"
    }
}
