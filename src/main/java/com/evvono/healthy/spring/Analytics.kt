package com.evvono.healthy.spring

import com.pelvivel.superpower.app.SuperPowerApplication
import com.umeng.analytics.MobclickAgent

/** Page events, handed to the analytics SDK. */
object Analytics {
    /** A tracked event with its optional category, label and value. */
    @JvmStatic
    fun track(category: String? = null, page: String, eventName: String, label: String? = null, value: Int? = null) {
        MobclickAgent.onEventObject(
            SuperPowerApplication.getContext(), eventName,
            mapOf("category" to category, "page" to page, "label" to label, "value" to value)
        )
    }

    @JvmStatic
    fun onEvent(event: String, label: String) {
        MobclickAgent.onEventObject(SuperPowerApplication.getContext(), event, mapOf("label" to label))
    }

    @JvmStatic
    fun report(page: String, event: String, extra: Any?) {
        MobclickAgent.onEventObject(
            SuperPowerApplication.getContext(), event, mapOf("page" to page, "extra" to extra)
        )
    }
}
