package com.evvono.healthy.spring

fun checkReady(jk: CheckTarget): Boolean {
    val isReady = AnalyticsManager.getInstance(SdkInitializer.getContext()).isReady()
    if (!isReady) Analytics.track(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
    return isReady
}

fun checkOffsetValid(jk: CheckTarget): Boolean {
    val offsetValid = CheckRules.isOffsetValid(jk, SettingsStore.offset)
    val simpleName = jk.javaClass.simpleName
    Logger.setTag(StringDecryptor2.decrypt(""))
    val threadName = Thread.currentThread().name
    val detail = StringDecryptor2.decrypt("") + offsetValid + StringDecryptor2.decrypt("") + SettingsStore.offset
    Logger.log(threadName + simpleName + StringDecryptor2.decrypt("") + detail)
    if (!offsetValid) Analytics.track(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
    return offsetValid
}

fun checkIntervalValid(jk: CheckTarget): Boolean {
    val intervalValid = CheckRules.isIntervalValid(jk, SettingsStore.intervalMillis)
    val simpleName = jk.javaClass.simpleName
    Logger.setTag(StringDecryptor2.decrypt(""))
    val threadName = Thread.currentThread().name
    val detail = StringDecryptor2.decrypt("") + intervalValid + StringDecryptor2.decrypt("") + SettingsStore.intervalMillis
    Logger.log(threadName + simpleName + StringDecryptor2.decrypt("") + detail)
    if (!intervalValid) Analytics.track(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
    return intervalValid
}
