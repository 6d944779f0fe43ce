package com.lorsalin.video.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/** Reads a JSON object into a map whose whole numbers stay whole (Gson alone reads every number as a double). */
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any?>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return read(json) as Map<String, Any?>
    }

    private fun read(json: JsonElement): Any? = when {
        json.isJsonNull -> null
        json.isJsonObject -> json.asJsonObject.entrySet().associateTo(LinkedHashMap()) { it.key to read(it.value) }
        json.isJsonArray -> json.asJsonArray.map { read(it) }
        json.asJsonPrimitive.isNumber -> {
            val number = json.asNumber.toDouble()
            when {
                number != Math.floor(number) || number.isInfinite() -> number
                number in Int.MIN_VALUE.toDouble()..Int.MAX_VALUE.toDouble() -> number.toInt()
                else -> number.toLong()
            }
        }
        json.asJsonPrimitive.isBoolean -> json.asBoolean
        else -> json.asString
    }
}

/** Reads an int that may come as a number or a string; an empty string is 0. */
class IntJsonDeserializer : JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Int {
        val primitive = json.asJsonPrimitive
        if (primitive.isString && primitive.asString.isBlank()) return 0
        return try {
            primitive.asNumber.toInt()
        } catch (e: NumberFormatException) {
            throw JsonParseException("not an int: $json", e)
        }
    }
}
