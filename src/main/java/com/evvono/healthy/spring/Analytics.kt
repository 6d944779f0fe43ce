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
    fun onEvent(event: String, label: String, source: String?) {
        MobclickAgent.onEventObject(SuperPowerApplication.getContext(), event, mapOf("label" to label, "source" to source))
    }

    @JvmStatic
    fun onEvent(event: String, label: String) {
        MobclickAgent.onEventObject(SuperPowerApplication.getContext(), event, mapOf("label" to label))
    }

    @JvmStatic
    fun onPageEvent(page: String) = report(page, "page_show", null)

    @JvmStatic
    fun logScreen(page: String) = report(page, "screen", null)

    @JvmStatic
    fun logPageView(page: String, source: String) = report(page, "page_view", source)

    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, source: String = "") = onEvent(event, source)

    @JvmStatic
    fun event(event: String, label: String) = onEvent(event, label)

    @JvmStatic
    fun logToggle(name: String, on: Boolean) = onEvent(name, on.toString())

    @JvmStatic
    fun report(event: String) = report("", event, null)

    @JvmStatic
    fun report(page: String, event: String, extra: Any?) {
        MobclickAgent.onEventObject(
            SuperPowerApplication.getContext(), event, mapOf("page" to page, "extra" to extra)
        )
    }
}
