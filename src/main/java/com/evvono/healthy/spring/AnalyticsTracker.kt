/*
 * Funnels every tracked event into send, with an action and a label, or with the keys of a JSON
 * object. Before init, send puts events in a shared pending list instead of sending them. init
 * does not send that backlog: a Session's flush does, with that session's context. So calling init
 * and then forContext(context).flush() sends the backlog and later events directly. startSession
 * and Session.resumeSession only pass a context to MobclickAgent.onResume.
 */
package com.evvono.healthy.spring

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication
import com.umeng.analytics.MobclickAgent

/**
 * The app's event tracker over the analytics SDK. Events tracked before [init] wait in a queue, and a
 * session's [Session.flush] sends them.
 */
object AnalyticsTracker {
    /**
     * Set by init; nothing in this object sets it back to false.
     */
    private var initialized = false
    /**
     * Each entry is an event name with its parameters, kept until a flush takes them.
     */
    private val pending = ArrayList<Pair<String, Map<String, Any?>>>()

    @JvmStatic
    fun init() {
        initialized = true
    }

    @JvmStatic
    fun startSession() {
        MobclickAgent.onResume(SuperPowerApplication.getContext())
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(event: String, action: String? = "", label: String? = "") {
        // The defaults are empty strings; a caller that passes null gets null values in the map.
        send(SuperPowerApplication.getContext(), event, mapOf("action" to action, "label" to label))
    }

    @JvmStatic
    fun trackPageView(page: String) = trackEvent(page, "page_view")

    @JvmStatic
    fun track(event: String, action: String, label: String) = trackEvent(event, action, label)

    @JvmStatic
    @JvmOverloads
    fun trackView(page: String, source: String = "") = trackEvent(page, "page_view", source)

    @JvmStatic
    fun logEvent(event: String, action: String?, label: String?) = trackEvent(event, action, label)

    @JvmStatic
    fun trackAdShow(scene: String) = trackEvent(scene, "ad_show")

    @JvmStatic
    fun trackAdClick(scene: String) = trackEvent(scene, "ad_click")

    @JvmStatic
    fun logAdLoaded(scene: String) = trackEvent(scene, "ad_loaded")

    @JvmStatic
    fun logAdShown(scene: String) = trackAdShow(scene)

    @JvmStatic
    fun onEvent(event: String, label: String) = trackEvent(event, "event", label)

    /** A state: its name, its value and a detail. */
    @JvmStatic
    fun trackState(name: String, value: String, detail: String) = trackEvent(name, value, detail)

    /**
     * The count becomes the label, so 5 gives "5".
     */
    @JvmStatic
    fun reportLoginCount(count: Int) = trackEvent("login_count", "login", count.toString())

    @JvmStatic
    fun trackPageShow(page: String) = trackPageView(page)

    /**
     * target becomes the event and "click" the action, and action and label are joined into the
     * label: ("buy", "x", "y") gives "xy".
     */
    @JvmStatic
    @JvmOverloads
    fun trackClick(target: String, action: String = "", label: String = "") = trackEvent(target, "click", action + label)

    @JvmStatic
    fun forContext(context: Context) = Session(context)

    /** The tracker, as its Java callers reach it. */
    @JvmStatic
    fun getInstance(context: Context) = this

    /** An event with its parameters as JSON. */
    fun track(event: String, params: org.json.JSONObject) {
        // Each key of the JSON object maps to its opt value; nested JSON values stay JSON objects
        // in the map.
        send(SuperPowerApplication.getContext(), event, params.keys().asSequence().associateWith { params.opt(it) })
    }

    private fun send(context: Context, event: String, params: Map<String, Any?>) {
        if (initialized) {
            MobclickAgent.onEventObject(context, event, params)
        } else {
            // Locks on pending itself, the same lock that flush takes.
            synchronized(pending) { pending.add(event to params) }
        }
    }

    class Session(private val context: Context) {
        fun resumeSession() {
            MobclickAgent.onResume(context)
        }

        fun flush() {
            // Copies and clears under the lock, then sends outside it. No event is sent twice, and
            // events queued while this runs wait for the next flush.
            val queued = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
            queued.forEach { MobclickAgent.onEventObject(context, it.first, it.second) }
        }
    }
}
