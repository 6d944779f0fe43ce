/*
 * Keeps a fixed set of typed settings, each backed by a PrefIntValue made from a key returned by
 * StringDecryptor2.decrypt and a default value. The init block first fills the properties array
 * with 22 KProperty references, then creates the PrefIntValue instances. Kotlin finishes an
 * object's initializer before any member can be reached, so both are in place before any accessor
 * runs. Every accessor hands its delegate this object plus the KProperty at a fixed index in
 * properties, and each getter casts the result back to the declared type. Four settings have only
 * a setter function here, so their current value has to be read through the public PrefIntValue
 * field.
 */
package com.evvono.healthy.spring

import kotlin.reflect.KProperty

object AppSettings2 {
    /**
     * Indexed per setting, not by the declaration order here: elapsedMillis uses 0, retryCount 1,
     * durationMillis 12 and versionCode 21. An accessor that picks the wrong index passes another
     * setting's KProperty to its delegate.
     */
    val properties: Array<KProperty<*>>
    /**
     * Defaults given in init are 0L for the Long settings, 0 for the Int ones, true for the four
     * Boolean flags and a decrypted string for userNamePref.
     */
    val elapsedMillisPref: PrefIntValue<Long>
    val retryCount: PrefIntValue<Int>
    val lastSyncMillisPref: PrefIntValue<Long>
    val batchSizePref: PrefIntValue<Int>
    val cacheMillisPref: PrefIntValue<Long>
    val pageSizePref: PrefIntValue<Int>
    val startMillisPref: PrefIntValue<Long>
    val stepCountPref: PrefIntValue<Int>
    val intervalMillisPref: PrefIntValue<Long>
    val maxItemsPref: PrefIntValue<Int>
    val durationMillisPref: PrefIntValue<Long>
    val repeatCountPref: PrefIntValue<Int>
    val deadlineMillisPref: PrefIntValue<Long>
    val notificationsEnabled: PrefIntValue<Boolean>
    val soundEnabledPref: PrefIntValue<Boolean>
    val vibrationEnabledPref: PrefIntValue<Boolean>
    val darkModeEnabled: PrefIntValue<Boolean>
    val userNamePref: PrefIntValue<String>
    val offsetMillis: PrefIntValue<Long>
    val versionCodePref: PrefIntValue<Int>

    init {
        // Sized for slots 0 to 21, one per setting indexed below; a slot left unset makes
        // requireNoNulls throw.
        val delegatedProperties = arrayOfNulls<KProperty<*>>(22)
        // Each slot gets a PropertyRef on AppSettings2 whose two string arguments come from
        // StringDecryptor2.decrypt. The also call passes it through
        // PropertyReflection.mutableProperty, but stores the PropertyRef itself, whatever that
        // call returns. The order of these assignments fixes the indices that the accessors rely
        // on.
        delegatedProperties[0] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[1] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[2] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[3] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[4] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[5] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[6] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[7] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[8] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[9] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[10] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[11] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[12] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[13] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[14] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[15] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[16] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[17] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[18] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[19] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[20] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        delegatedProperties[21] = PropertyRef(AppSettings2::class.java, StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), 0).also { PropertyReflection.mutableProperty(it) }
        // requireNoNulls turns the nullable array into Array<KProperty<*>> and throws
        // IllegalArgumentException if any slot is still null, so a missed slot fails object
        // initialization instead of a later accessor.
        properties = delegatedProperties.requireNoNulls()
        // The first argument is the storage key and the second the default, written as 0L here to
        // match the Long type of the field.
        elapsedMillisPref = PrefIntValue(StringDecryptor2.decrypt(""), 0L)
        retryCount = PrefIntValue(StringDecryptor2.decrypt(""), 0)
        lastSyncMillisPref = PrefIntValue(StringDecryptor2.decrypt(""), 0L)
        batchSizePref = PrefIntValue(StringDecryptor2.decrypt(""), 0)
        cacheMillisPref = PrefIntValue(StringDecryptor2.decrypt(""), 0L)
        pageSizePref = PrefIntValue(StringDecryptor2.decrypt(""), 0)
        PrefIntValue(StringDecryptor2.decrypt(""), 0L)
        PrefIntValue(StringDecryptor2.decrypt(""), 0)
        startMillisPref = PrefIntValue(StringDecryptor2.decrypt(""), 0L)
        stepCountPref = PrefIntValue(StringDecryptor2.decrypt(""), 0)
        intervalMillisPref = PrefIntValue(StringDecryptor2.decrypt(""), 0L)
        maxItemsPref = PrefIntValue(StringDecryptor2.decrypt(""), 0)
        durationMillisPref = PrefIntValue(StringDecryptor2.decrypt(""), 0L)
        repeatCountPref = PrefIntValue(StringDecryptor2.decrypt(""), 0)
        deadlineMillisPref = PrefIntValue(StringDecryptor2.decrypt(""), 0L)
        // All four Boolean settings start from true.
        notificationsEnabled = PrefIntValue(StringDecryptor2.decrypt(""), true)
        soundEnabledPref = PrefIntValue(StringDecryptor2.decrypt(""), true)
        vibrationEnabledPref = PrefIntValue(StringDecryptor2.decrypt(""), true)
        darkModeEnabled = PrefIntValue(StringDecryptor2.decrypt(""), true)
        // Both the key and the default user name come from StringDecryptor2.decrypt.
        userNamePref = PrefIntValue(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))
        offsetMillis = PrefIntValue(StringDecryptor2.decrypt(""), 0L)
        versionCodePref = PrefIntValue(StringDecryptor2.decrypt(""), 0)
    }

    /**
     * Trace: reading durationMillis calls durationMillisPref.getValue(this, properties[12]) and
     * casts the result with as Long, so a stored value of another type throws ClassCastException.
     * Assigning 5000L passes the same index to setValue.
     */
    var durationMillis: Long
        get() = durationMillisPref.getValue(this, properties[12]) as Long
        set(value) {
            durationMillisPref.setValue(this, properties[12], value)
        }

    /**
     * Same pattern with index 13; the Int cast fails if the delegate hands back a Long.
     */
    var repeatCount: Int
        get() = repeatCountPref.getValue(this, properties[13]) as Int
        set(value) {
            repeatCountPref.setValue(this, properties[13], value)
        }

    /**
     * Index 8 matches the ninth PropertyRef assigned in init, not this getter's position in the
     * file.
     */
    var startMillis: Long
        get() = startMillisPref.getValue(this, properties[8]) as Long
        set(value) {
            startMillisPref.setValue(this, properties[8], value)
        }

    var stepCount: Int
        get() = stepCountPref.getValue(this, properties[9]) as Int
        set(value) {
            stepCountPref.setValue(this, properties[9], value)
        }

    /**
     * Index 0 is the first PropertyRef slot filled in init.
     */
    var elapsedMillis: Long
        get() = elapsedMillisPref.getValue(this, properties[0]) as Long
        set(value) {
            elapsedMillisPref.setValue(this, properties[0], value)
        }

    var lastSyncMillis: Long
        get() = lastSyncMillisPref.getValue(this, properties[2]) as Long
        set(value) {
            lastSyncMillisPref.setValue(this, properties[2], value)
        }

    var batchSize: Int
        get() = batchSizePref.getValue(this, properties[3]) as Int
        set(value) {
            batchSizePref.setValue(this, properties[3], value)
        }

    /**
     * The cast to the non-null String type throws if the delegate returns null, rather than
     * yielding null.
     */
    var userName: String
        get() = userNamePref.getValue(this, properties[19]) as String
        set(value) {
            userNamePref.setValue(this, properties[19], value)
        }

    var deadlineMillis: Long
        get() = deadlineMillisPref.getValue(this, properties[14]) as Long
        set(value) {
            deadlineMillisPref.setValue(this, properties[14], value)
        }

    var intervalMillis: Long
        get() = intervalMillisPref.getValue(this, properties[10]) as Long
        set(value) {
            intervalMillisPref.setValue(this, properties[10], value)
        }

    var maxItems: Int
        get() = maxItemsPref.getValue(this, properties[11]) as Int
        set(value) {
            maxItemsPref.setValue(this, properties[11], value)
        }

    var cacheMillis: Long
        get() = cacheMillisPref.getValue(this, properties[4]) as Long
        set(value) {
            cacheMillisPref.setValue(this, properties[4], value)
        }

    var pageSize: Int
        get() = pageSizePref.getValue(this, properties[5]) as Int
        set(value) {
            pageSizePref.setValue(this, properties[5], value)
        }

    /**
     * A null or non-Boolean result from the delegate makes this getter throw on the as Boolean
     * cast.
     */
    var isVibrationEnabled: Boolean
        get() = vibrationEnabledPref.getValue(this, properties[17]) as Boolean
        set(value) {
            vibrationEnabledPref.setValue(this, properties[17], value)
        }

    var isSoundEnabled: Boolean
        get() = soundEnabledPref.getValue(this, properties[16]) as Boolean
        set(value) {
            soundEnabledPref.setValue(this, properties[16], value)
        }

    /**
     * versionCode holds the last slot, 21, so the properties array must keep at least 22 entries.
     */
    var versionCode: Int
        get() = versionCodePref.getValue(this, properties[21]) as Int
        set(value) {
            versionCodePref.setValue(this, properties[21], value)
        }

    /**
     * There is no getter here, so a read has to call darkModeEnabled.getValue with the same
     * properties[18].
     */
    fun setDarkModeEnabled(value: Boolean) {
        darkModeEnabled.setValue(this, properties[18], value)
    }

    /**
     * Write-only like setDarkModeEnabled; reads go through notificationsEnabled with
     * properties[15].
     */
    fun setNotificationsEnabled(value: Boolean) {
        notificationsEnabled.setValue(this, properties[15], value)
    }

    /**
     * Write-only; offsetMillis must be read with properties[20].
     */
    fun setOffsetMillis(value: Long) {
        offsetMillis.setValue(this, properties[20], value)
    }

    /**
     * Write-only; retryCount is read with properties[1].
     */
    fun setRetryCount(value: Int) {
        retryCount.setValue(this, properties[1], value)
    }
}
