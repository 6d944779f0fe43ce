/*
 * Keeps one process-wide set of change listeners and calls each on notify; advanceAndNotify raises
 * the daily target by one up to the warning level and then notifies.
 */
package com.evvono.healthy.spring

object ListenerRegistry {

    fun interface Listener {
        fun onChanged()
    }

    /**
     * Because this is a hash set, adding the same listener twice keeps a single entry.
     */
    private val listeners = hashSetOf<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun notifyListeners() {
        StringDecryptor2.decrypt("")
        StringDecryptor2.decrypt("")
        listeners.forEach { it.onChanged() }
    }

    fun advanceAndNotify() {
        // Below the level the target grows by one; otherwise it is set to the level, so target 7
        // with level 5 becomes 5. Listeners are notified in both cases.
        if (AppSettings.dailyTarget < AppSettings.warningLevel) {
            AppSettings.dailyTarget += 1
        } else {
            StringDecryptor2.decrypt("")
            StringDecryptor2.decrypt("")
            AppSettings.dailyTarget = AppSettings.warningLevel
        }
        notifyListeners()
    }
}
