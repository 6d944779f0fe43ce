package com.evvono.healthy.spring

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvivel.superpower.app.SuperPowerApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A persisted setting: the value is kept in the app's preferences under its given key joined with the
 * property's name, so that settings whose keys read alike stay apart. Values that preferences cannot hold
 * (lists, sets, arrays, objects) are kept as JSON; [elemClass] names a list's element type.
 */
class PrefValue<T>(
    private val key: String,
    private val default: T,
    private val elemClass: Class<*>? = null
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val name = key + property.name
        val p = prefs
        if (!p.contains(name)) return default
        return when (default) {
            is Boolean -> p.getBoolean(name, default)
            is Int -> p.getInt(name, default)
            is Long -> p.getLong(name, default)
            is Float -> p.getFloat(name, default)
            is String -> p.getString(name, default)
            else -> gson.fromJson<T>(p.getString(name, null), jsonType())
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val name = key + property.name
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(name, value)
            is Int -> editor.putInt(name, value)
            is Long -> editor.putLong(name, value)
            is Float -> editor.putFloat(name, value)
            is String -> editor.putString(name, value)
            else -> editor.putString(name, gson.toJson(value))
        }
        editor.apply()
    }

    private fun jsonType() = if (elemClass != null) {
        TypeToken.getParameterized((default as Any).javaClass, elemClass).type
    } else {
        (default as Any).javaClass
    }

    companion object {
        private const val PREFS_NAME = "app_settings"
        private val gson = Gson()

        private val prefs: SharedPreferences
            get() = SuperPowerApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        /** Opens the store at start-up, so that its file is read before the first setting is. */
        fun init(context: Context) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }
    }
}

typealias PrefEntry<T> = PrefValue<T>

typealias SettingDelegate<T> = PrefValue<T>

typealias PrefIntValue<T> = PrefValue<T>

/** The reference to a delegated property that a settings object hands its delegates. */
typealias PropertyRef = kotlin.jvm.internal.MutablePropertyReference1Impl

/** Registers a delegated property's reference, as the compiler does for the settings objects. */
object PropertyReflection {
    fun mutableProperty(ref: kotlin.jvm.internal.MutablePropertyReference1) = kotlin.jvm.internal.Reflection.mutableProperty1(ref)
}
