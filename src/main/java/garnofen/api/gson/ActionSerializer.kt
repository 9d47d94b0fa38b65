package garnofen.api.gson

import garnofen.api.ota.common.util.Action

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * The utility to run is an attribute and the value it runs on is the element's text.
 */
class ActionSerializer : JsonSerializer<Action> {
    override fun serialize(src: Action, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        result.add("@Utility", context.serialize(src.utility))
        result.add("#text", context.serialize(src.value))
        return result
    }
}
