package garnofen.api.gson

import garnofen.api.ota.common.locations.models.Location

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes a location reference as only its code context and location code under @-prefixed keys; no
 * other Location field appears in the output.
 */
class LocationDetailLocationRQSerializer: JsonSerializer<Location> {
    override fun serialize(src: Location, type: Type?, context: JsonSerializationContext): JsonElement? {
        val result = JsonObject()
        result.add("@CodeContext", context.serialize(src.codeContext))
        result.add("@LocationCode", context.serialize(src.locationCode))
        return result
    }
}
