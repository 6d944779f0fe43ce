/*
 * Three checks on a target, each returning a boolean and sending an analytics event when it fails.
 * The offset and interval checks also log the thread name, the target's class name, the result and
 * the setting they used.
 */
package com.evvono.healthy.spring

import com.pelvivel.superpower.app.SuperPowerApplication

fun checkReady(jk: CheckTarget): Boolean {
    // Readiness is taken from whether the analytics manager is enabled.
    val isReady = AnalyticsManager.getInstance(SuperPowerApplication.getContext()).isEnabled()
    if (!isReady) Analytics.track(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
    return isReady
}

fun checkOffsetValid(jk: CheckTarget): Boolean {
    // Validity comes from ScanRules tested against the stored offset; the log line is written
    // whether or not the check passes.
    val offsetValid = ScanRules.checkMaxItems(jk, SettingsStore.offset)
    val simpleName = jk.javaClass.simpleName
    Logger.setTag(StringDecryptor2.decrypt(""))
    val threadName = Thread.currentThread().name
    val detail = StringDecryptor2.decrypt("") + offsetValid + StringDecryptor2.decrypt("") + SettingsStore.offset
    Logger.log(threadName + simpleName + StringDecryptor2.decrypt("") + detail)
    if (!offsetValid) Analytics.track(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
    return offsetValid
}

fun checkIntervalValid(jk: CheckTarget): Boolean {
    // Follows the same steps as the offset check, but uses the stored interval in milliseconds.
    val intervalValid = ScanRules.checkEndTime(jk, SettingsStore.intervalMillis)
    val simpleName = jk.javaClass.simpleName
    Logger.setTag(StringDecryptor2.decrypt(""))
    val threadName = Thread.currentThread().name
    val detail = StringDecryptor2.decrypt("") + intervalValid + StringDecryptor2.decrypt("") + SettingsStore.intervalMillis
    Logger.log(threadName + simpleName + StringDecryptor2.decrypt("") + detail)
    // The event is tracked only on failure, after the log line.
    if (!intervalValid) Analytics.track(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
    return intervalValid
}
