/*
 * Gson adapter for polymorphic booking messages. Reading takes the "type" field and decodes the
 * whole object as the matching cancellation or modification class. Writing produces the JSON of
 * the message's concrete class. An unknown type, a missing field or any parse failure yields null
 * rather than an exception.
 */
package com.caltarix.incidents.core.data.bim.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.caltarix.data.net.adapters.CalendarTypeAdapter
import com.caltarix.data.net.adapters.DateTypeAdapter
import com.caltarix.incidents.core.data.bim.BookingMessage
import com.caltarix.incidents.core.data.bim.BookingMessage.BookingCancellationMessage
import com.caltarix.incidents.core.data.bim.BookingMessage.BookingModificationMessage
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date

private const val TYPE = "type"
/**
 * Compared case-sensitively with the JSON "type" value, so any other spelling deserializes to
 * null.
 */
private const val CANCELLATION_STRING = "CANCELLATION"
private const val MODIFICATION_STRING = "MODIFICATION"

class BookingMessageTypeAdapter : JsonDeserializer<BookingMessage>, JsonSerializer<BookingMessage> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BookingMessage? {
        return try {
            // A missing "type" field or a non-object element throws here, and the catch below
            // turns that into null.
            val type = json.asJsonObject.getAsJsonPrimitive(TYPE).asString
            // A new Gson is built on every call with only the Calendar and Date adapters, so other
            // adapters registered on the outer Gson do not apply to this nested decode.
            val gson = GsonBuilder()
                .registerTypeHierarchyAdapter(Calendar::class.java, CalendarTypeAdapter())
                .registerTypeHierarchyAdapter(Date::class.java, DateTypeAdapter())
                .create()
            when (type) {
                CANCELLATION_STRING -> gson.fromJson(json, BookingCancellationMessage::class.java)
                MODIFICATION_STRING -> gson.fromJson(json, BookingModificationMessage::class.java)
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun serialize(
        message: BookingMessage,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Uses a plain Gson without the Calendar and Date adapters used when reading, then
        // re-parses the string into a JsonElement.
        return when (message) {
            is BookingCancellationMessage -> JsonParser()
                .parse(Gson().toJson(message, BookingCancellationMessage::class.java))
            is BookingModificationMessage -> JsonParser()
                .parse(Gson().toJson(message, BookingModificationMessage::class.java))
        }
    }
}
