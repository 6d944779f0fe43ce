package com.evvono.healthy.spring

import com.pelvivel.superpower.app.SuperPowerApplication
import com.umeng.analytics.MobclickAgent

/** Page events, handed to the analytics SDK. */
object Analytics {
    @JvmStatic
    fun report(page: String, event: String, extra: Any?) {
        MobclickAgent.onEventObject(
            SuperPowerApplication.getContext(), event, mapOf("page" to page, "extra" to extra)
        )
    }
}
