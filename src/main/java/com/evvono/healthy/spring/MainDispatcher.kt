package com.evvono.healthy.spring

/**
 * Picks the delay source: the main dispatcher when the `kotlinx.coroutines.main.delay`
 * system property is set and that dispatcher is a [DelaySource], otherwise [DefaultDelay.instance].
 */
class MainDispatcher {
    companion object {
        val mainDelayEnabled: Boolean = SystemProps.systemProp("kotlinx.coroutines.main.delay", false)

        fun createMain(): DelaySource {
            return if (mainDelayEnabled) DispatcherRegistry.mainDispatcher().let { if (!MainDispatcherChecks.isMissing(it) && it is DelaySource) it else DefaultDelay.instance } else DefaultDelay.instance
        }

        val main: DelaySource = createMain()
    }
}
