/*
 * Sends page and click events straight to MobclickAgent.onEventObject with the app's context, with
 * no queue. The many entry names funnel into three map shapes: track's five fields, onEvent's
 * label (with an optional source), and report's page and extra. Null values are put in the maps as
 * they are.
 */
package com.evvono.healthy.spring

import com.pelvivel.superpower.app.SuperPowerApplication
import com.umeng.analytics.MobclickAgent

/** Page events, handed to the analytics SDK. */
object Analytics {
    /** A tracked event with its optional category, label and value. */
    @JvmStatic
    fun track(category: String? = null, page: String, eventName: String, label: String? = null, value: Int? = null) {
        // The map always holds all five keys, including the ones left null.
        MobclickAgent.onEventObject(
            SuperPowerApplication.getContext(), eventName,
            mapOf("category" to category, "page" to page, "label" to label, "value" to value)
        )
    }

    /** An event named [txt0] on the page [txt1]. */
    fun track(txt0: String, txt1: String) = track(page = txt1, eventName = txt0)

    /**
     * The message goes as the event name, with an empty page.
     */
    @JvmStatic
    fun log(message: String) = report(message)

    @JvmStatic
    fun logLoginRequired(event: String, label: String) = onEvent(event, label)

    @JvmStatic
    fun logAlipayAuth(event: String, label: String) = onEvent(event, label)

    /** A tap on a cash-out button, with its page, source and amount. */
    @JvmStatic
    fun logWithdrawClick(event: String, label: String, page: String, source: String, amount: String) =
        report(page, event, mapOf("label" to label, "source" to source, "amount" to amount))

    @JvmStatic
    fun logWithdrawResult(result: String, source: String) = onEvent(result, source)

    @JvmStatic
    fun reportEvent(event: String, label: String) = onEvent(event, label)

    /**
     * A null source is still put under "source".
     */
    @JvmStatic
    fun onEvent(event: String, label: String, source: String?) {
        MobclickAgent.onEventObject(SuperPowerApplication.getContext(), event, mapOf("label" to label, "source" to source))
    }

    @JvmStatic
    fun onEvent(event: String, label: String) {
        MobclickAgent.onEventObject(SuperPowerApplication.getContext(), event, mapOf("label" to label))
    }

    /** A tap at ([x], [y]) on [target] of [page], with the reason it did nothing, if it did nothing. */
    fun trackClick(page: String, target: String, x: Float, y: Float, refused: String?) {
        MobclickAgent.onEventObject(
            SuperPowerApplication.getContext(), "click",
            mapOf("page" to page, "target" to target, "x" to x, "y" to y, "refused" to refused)
        )
    }

    /**
     * These three reuse report with fixed event names; logPageView's source goes under "extra".
     */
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

    /**
     * The label is "true" or "false".
     */
    @JvmStatic
    fun logToggle(name: String, on: Boolean) = onEvent(name, on.toString())

    @JvmStatic
    fun report(event: String) = report("", event, null)

    @JvmStatic
    fun report(page: String, event: String) = report(page, event, null)

    /**
     * Every report form ends here; extra may be any value, such as logWithdrawClick's map, nested
     * under "extra".
     */
    @JvmStatic
    fun report(page: String, event: String, extra: Any?) {
        MobclickAgent.onEventObject(
            SuperPowerApplication.getContext(), event, mapOf("page" to page, "extra" to extra)
        )
    }
}
