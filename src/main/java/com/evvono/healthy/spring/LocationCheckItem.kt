/*
 * Reports whether this check item is available, based on a remotely stored rule, the sound setting
 * and three location checks. It also counts each recorded check and stores a timestamp with it.
 */
package com.evvono.healthy.spring

class LocationCheckItem : PermissionCheckBase() {
	override fun isAvailable(): Boolean {
		// A missing rule throws NullPointerException, and a rule of another type throws
		// ClassCastException.
		val rule = (RemoteConfigStore.getStrategy(StringDecoder.decode("")) ?: throw NullPointerException(StringDecoder.decode(""))) as BatteryRule
		if (!AppSettings.isSoundEnabled) {
			Logger.warn(StringDecoder.decode(""), StringDecoder.decode(""))
		}
		// The checks short-circuit in order, so the location checks run only when sound is
		// enabled.
		return AppSettings.isSoundEnabled &&
			LocationChecks.checkLevel(rule) &&
			LocationChecks.checkTemperature(rule) &&
			LocationChecks.checkStatus(rule)
	}

	override fun getTitle(): String = StringDecoder.decode("")
       override fun getSubtitle(): String = StringDecoder.decode("")
       override fun getTipText(): String = StringDecoder.decode("")
       override fun getHintText(): String = StringDecoder.decode("")
       override fun getActionLabel(): String = StringDecoder.decode("")

       override fun recordCheck() {
               super.recordCheck()
                AppSettings.stepCount++
                AppSettings.startMillis = System.currentTimeMillis()
       }

	companion object {
		init {
			// Decodes a string once when the class is loaded
			StringDecoder.decode("")
		}
	}
}
