package garnofen.api.gson

import garnofen.api.booking.models.rq.PickUpLocation

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class PickUpLocationSerializer : JsonSerializer<PickUpLocation> {
    override fun serialize(src: PickUpLocation, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        result.add("@CodeContext", context.serialize(src.codeContext))
        result.add("@LocationCode", context.serialize(src.locationCode))
        return result
    }
}
