package garnofen.api.gson

import garnofen.api.common.rq.TPAExtensions
import garnofen.api.ota.common.locations.models.LocationSearchRQ

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Serializes a vehicle location search request. It writes the shared garnofen-namespace header,
 * then POS and the search criterion through the context.
 */
class LocationSearchRQSerializer : JsonSerializer<LocationSearchRQ> {

    override fun serialize(src: LocationSearchRQ, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = getRequestHeader(
            xmlns = "http://www.garnofen.com/",
            target = src.target,
            primaryLangID = src.primaryLangID,
            context = context
        )
        result.add("POS", context.serialize(src.pos))
        result.add("VehLocSearchCriterion", context.serialize(src.vehLocSearchCriterion))
        // The extensions block is built from the request's engine alone, so it carries the default
        // window and an empty persona.
        result.add("TPA_Extensions", TPAExtensionsSerializer().serialize(TPAExtensions(src.engine), typeOfSrc, context))
        return result
    }

}
