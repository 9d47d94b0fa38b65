package garnofen.api.gson

import garnofen.api.ota.common.locations.models.LocationDetailRQ

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Serializes a location detail request: the shared header, then POS and the location. Both go
 * through the context, so any adapters registered for Pos and Location apply to them.
 */
class LocationDetailRQSerializer : JsonSerializer<LocationDetailRQ>{
    override fun serialize(src: LocationDetailRQ, type: Type?, context: JsonSerializationContext): JsonElement? {
        // Uses the OTA namespace, unlike the location search and IP-to-country requests, which use
        // the garnofen namespace.
        val result = getRequestHeader(
            xmlns = "http://www.opentravel.org/OTA/2003/05",
            target = src.target,
            primaryLangID = src.primaryLangID,
            context = context
            )
        // POS must follow the header fields so the key order matches the other request
        // serializers.
        result.add("POS", context.serialize(src.pos))
        result.add("Location", context.serialize(src.location))
        return result
    }

}
