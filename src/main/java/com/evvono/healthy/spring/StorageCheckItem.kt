/*
 * Reports availability from a remotely stored storage rule, a storage check and two battery
 * checks. It also counts each recorded check and stores the time in lastSyncMillis.
 */
package com.evvono.healthy.spring

class StorageCheckItem : PermissionCheckBase() {
	override fun isAvailable(): Boolean {
		// A missing rule throws NullPointerException and a rule of another type throws
		// ClassCastException; the three checks short-circuit in order.
		val rule = (RemoteConfigStore.getStrategy(StringDecoder.decode("")) ?: throw NullPointerException(StringDecoder.decode(""))) as StorageRule
		return StorageChecks.checkStorage(rule, StringDecoder.decode("")) &&
			BatteryChecks.checkLevel(rule) &&
			BatteryChecks.checkTemperature(rule)
	}

	override fun getTitle(): String = StringDecoder.decode("")
       override fun getSubtitle(): String = StringDecoder.decode("")
       override fun getTipText(): String = StringDecoder.decode("")
       override fun getHintText(): String = StringDecoder.decode("")
       override fun getActionLabel(): String = StringDecoder.decode("")

       override fun recordCheck() {
               super.recordCheck()
                AppSettings.batchSize++
                AppSettings.lastSyncMillis = System.currentTimeMillis()
       }
}
