/*
 * Keeps two lazily built Gson instances that share one setup: a map deserializer for Map<String,
 * Any>, an Int deserializer and no HTML escaping. getGson hands out the pretty-printing instance,
 * which is built on its first call.
 */
package com.evvono.healthy.spring

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorsalin.video.common.IntJsonDeserializer
import com.lorsalin.video.common.MapDeserializerDoubleAsIntFix

object GsonHolder {
    // Pretty Gson — create lazily on first access
    private val gsonPretty by lazy { PrettyGsonFactory.create() }

    // Compact Gson — create lazily on first access
    private val gsonCompact by lazy { CompactGsonFactory.create() }

    /**
     * Returns the standard (pretty-printed) Gson instance.
     */
    fun getGson(): Gson = gsonPretty

    private object PrettyGsonFactory {
        fun create(): Gson {
            // The anonymous subclass keeps Map<String, Any> in its superclass signature, which a
            // plain class literal would erase. The adapter is therefore bound to that exact
            // parameterized type.
            val type = object : TypeCapture<Map<String, Any>>() {}.capturedType()

            return GsonBuilder()
                .registerTypeAdapter(type, MapDeserializerDoubleAsIntFix())
                .registerTypeAdapter(Int::class.java, IntJsonDeserializer())
                .disableHtmlEscaping()
                .setPrettyPrinting()
                .create()
        }
    }


    /**
     * Identical to PrettyGsonFactory except that its output is not pretty-printed.
     */
    private object CompactGsonFactory {
        fun create(): Gson {
            val type = object : TypeCapture<Map<String, Any>>() {}.capturedType()

            return GsonBuilder()
                .registerTypeAdapter(type, MapDeserializerDoubleAsIntFix())
                .registerTypeAdapter(Int::class.java, IntJsonDeserializer())
                .disableHtmlEscaping()
                .create()
        }
    }
}
