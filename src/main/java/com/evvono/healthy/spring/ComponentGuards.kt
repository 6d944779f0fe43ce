package com.evvono.healthy.spring

object ComponentGuards {

    fun isAvailable(component: HealthComponent): Boolean {
        var allowed = true
        if (SdkInitializer.context().let { AnalyticsManager.getInstance(it).isFlagEnabled() }) {
            allowed = SdkInitializer.context().let { AnalyticsManager.getInstance(it).isReady() }
        }
        if (!allowed) {
            Analytics.report(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        return allowed
    }

    fun checkAllowedWithLog(component: HealthComponent): Boolean {
        val result = ComponentPolicy.checkLimit(component, SettingsStore.limitCount)
        val componentTag = component.javaClass.getSimpleName()
        val ms = StringDecoder.decode("")
        val log = Logger.LoggerInstance
        log.tag(StringDecoder.decode(""))
        val thread = Thread.currentThread()
        val threadId = thread.getName()
        val resultMessage = StringDecoder.decode("") + result + StringDecoder.decode("") + SettingsStore.limitCount
        val finalMessage = "[" + componentTag + ms + resultMessage
        log.write("[$threadId]$finalMessage")
        if (result == false) {
            Analytics.report(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        return result
    }

    fun checkPermittedWithLog(component: HealthComponent): Boolean {
        val result = ComponentPolicy.checkCacheTime(component, SettingsStore.cacheTime)
        val componentTag = component.javaClass.getSimpleName()
        val ms = StringDecoder.decode("")
        val log = Logger.LoggerInstance
        log.tag(StringDecoder.decode(""))
        val thread = Thread.currentThread()
        val threadId = thread.getName()
        val resultMessage = StringDecoder.decode("") + result + StringDecoder.decode("") + SettingsStore.cacheTime
        val finalMessage = "[" + componentTag + ms + resultMessage
        log.write("[$threadId]$finalMessage")
        if (result == false) {
            Analytics.report(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        return result
    }
}
