/*
 * Runs three configuration checks: session time against the threshold, max items through
 * ScanRules, and end time through ScanRules. Each check logs a debug tag and an info line built
 * from the thread name, the config's class name and the values compared. A failed check also sends
 * one Analytics report, and each check returns its Boolean result. fromJson builds the ScanConfig
 * these checks read.
 */
package com.evvono.healthy.spring

import android.content.Context
import org.json.JSONObject

object ScanChecks {

    fun isSpaceSufficient(config: ScanConfig, context: Context): Boolean {
        // The comparison is strict, so a session time equal to threshold fails; for example,
        // threshold 100 and session time 100 give false. The session time is read again for the
        // log line.
        val isSufficient = AnalyticsManager.getInstance(context).getSessionTime() > config.threshold
        val className = config.javaClass.simpleName
        val tag = StringDecryptor2.decrypt("")
        Logger.LoggerInstance.debug(tag)

        // Info lines start with the current thread name in brackets, followed by the class name
        // part.
        val logTag = Thread.currentThread().name
        val logMessage = StringDecryptor2.decrypt("") + isSufficient + StringDecryptor2.decrypt("") + AnalyticsManager.getInstance(context).getSessionTime() + StringDecryptor2.decrypt("") + config.threshold
        val fullMessage = "[" + className + StringDecryptor2.decrypt("") + logMessage
        Logger.LoggerInstance.info("[" + logTag + "]" + fullMessage)

        // Only a failed check is reported; a passing check just logs.
        if (!isSufficient) {
            val reportKey = StringDecryptor2.decrypt("")
            val reportValue = StringDecryptor2.decrypt("")
            Analytics.report(reportKey, reportValue)
        }
        return isSufficient
    }

    /**
     * Missing keys fall back to threshold 100 and maxItems -1.
     */
    fun fromJson(json: JSONObject): ScanConfig {
        return ScanConfig(
            threshold = json.optLong(StringDecryptor2.decrypt(""), 100L),
            maxItems = json.optInt(StringDecryptor2.decrypt(""), -1)
        )
    }

    fun checkDefaultA(config: ScanConfig): Boolean {
        // The result comes from ScanRules.checkMaxItems with SettingsStore.maxItems, and the
        // logging and reporting follow the same pattern as isSpaceSufficient.
        val isSufficient = ScanRules.checkMaxItems(config, SettingsStore.maxItems)
        val className = config.javaClass.simpleName
        val tag = StringDecryptor2.decrypt("")
        Logger.LoggerInstance.debug(tag)

        val logTag = Thread.currentThread().name
        val logMessage = StringDecryptor2.decrypt("") + isSufficient + StringDecryptor2.decrypt("") + SettingsStore.maxItems
        val fullMessage = "[" + className + StringDecryptor2.decrypt("") + logMessage
        Logger.LoggerInstance.info("[" + logTag + "]" + fullMessage)

        if (!isSufficient) {
            val reportKey = StringDecryptor2.decrypt("")
            val reportValue = StringDecryptor2.decrypt("")
            Analytics.report(reportKey, reportValue)
        }
        return isSufficient
    }

    fun checkDefaultB(config: ScanConfig): Boolean {
        // Same flow as checkDefaultA, but it compares against SettingsStore.endTime through
        // ScanRules.checkEndTime.
        val isSufficient = ScanRules.checkEndTime(config, SettingsStore.endTime)
        val className = config.javaClass.simpleName
        val tag = StringDecryptor2.decrypt("")
        Logger.LoggerInstance.debug(tag)

        val logTag = Thread.currentThread().name
        val logMessage = StringDecryptor2.decrypt("") + isSufficient + StringDecryptor2.decrypt("") + SettingsStore.endTime
        val fullMessage = "[" + className + StringDecryptor2.decrypt("") + logMessage
        Logger.LoggerInstance.info("[" + logTag + "]" + fullMessage)

        if (!isSufficient) {
            val reportKey = StringDecryptor2.decrypt("")
            val reportValue = StringDecryptor2.decrypt("")
            Analytics.report(reportKey, reportValue)
        }
        return isSufficient
    }

}
