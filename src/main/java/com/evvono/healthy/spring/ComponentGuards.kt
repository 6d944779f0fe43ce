/*
 * Gates a HealthComponent through three Boolean checks, and each check sends an analytics report
 * when its answer is false. The first reads the analytics manager's flag and enabled state. The
 * other two call ScanRules against a SettingsStore value and log the outcome, tagged with the
 * calling thread's name.
 */
package com.evvono.healthy.spring

import com.pelvivel.superpower.app.SuperPowerApplication

object ComponentGuards {

    fun isAvailable(component: HealthComponent): Boolean {
        var allowed = true
        // The result defaults to allowed. Only when the flag is on does isEnabled decide, so with
        // the flag off the answer is true whatever isEnabled returns.
        if (SuperPowerApplication.getContext().let { AnalyticsManager.getInstance(it).isFlagEnabled() }) {
            allowed = SuperPowerApplication.getContext().let { AnalyticsManager.getInstance(it).isEnabled() }
        }
        if (!allowed) {
            Analytics.report(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        return allowed
    }

    fun checkAllowedWithLog(component: HealthComponent): Boolean {
        val result = ScanRules.checkMaxItems(component, SettingsStore.limitCount)
        val componentTag = component.javaClass.getSimpleName()
        val ms = StringDecoder.decode("")
        val log = Logger.LoggerInstance
        log.tag(StringDecoder.decode(""))
        val thread = Thread.currentThread()
        val threadId = thread.getName()
        val resultMessage = StringDecoder.decode("") + result + StringDecoder.decode("") + SettingsStore.limitCount
        val finalMessage = "[" + componentTag + ms + resultMessage
        // The log line reads as the thread name in brackets, then "[" and the class's simple name,
        // then decoded text joined with the result and the limit.
        log.info("[$threadId]$finalMessage")
        if (result == false) {
            Analytics.report(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        return result
    }

    fun checkPermittedWithLog(component: HealthComponent): Boolean {
        // Follows the same flow as checkAllowedWithLog, but the rule is ScanRules.checkEndTime
        // applied against SettingsStore.cacheTime.
        val result = ScanRules.checkEndTime(component, SettingsStore.cacheTime)
        val componentTag = component.javaClass.getSimpleName()
        val ms = StringDecoder.decode("")
        val log = Logger.LoggerInstance
        log.tag(StringDecoder.decode(""))
        val thread = Thread.currentThread()
        val threadId = thread.getName()
        val resultMessage = StringDecoder.decode("") + result + StringDecoder.decode("") + SettingsStore.cacheTime
        val finalMessage = "[" + componentTag + ms + resultMessage
        log.info("[$threadId]$finalMessage")
        if (result == false) {
            Analytics.report(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        return result
    }
}
