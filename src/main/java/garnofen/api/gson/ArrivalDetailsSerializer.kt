package garnofen.api.gson

import garnofen.api.booking.models.rq.ArrivalDetails

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes arrival details with transportation code and number as @-prefixed keys and the operating
 * company as a plain OperatingCompany key; the context converts each value, and null values become
 * JSON nulls.
 */
class ArrivalDetailsSerializer : JsonSerializer<ArrivalDetails> {
    override fun serialize(src: ArrivalDetails, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        result.add("@TransportationCode", context.serialize(src.transportationCode))
        result.add("@Number", context.serialize(src.number))
        result.add("OperatingCompany", context.serialize(src.operatingCompany))
        return result
    }
}
