package garnofen.api.gson

import garnofen.api.booking.models.rq.PayloadRequest

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Serializes a booking request with its header attributes under @-prefixed keys, then POS,
 * reservation core and reservation info through the context. The header is written inline here
 * rather than through getRequestHeader, and it includes the request's own version.
 */
class PayloadRequestSerializer : JsonSerializer<PayloadRequest> {
    override fun serialize(src: PayloadRequest, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        result.add("@xmlns", context.serialize(src.xmlns))
        result.add("@Version", context.serialize(src.version))
        result.add("@Target", context.serialize(src.target))
        result.add("@PrimaryLangID", context.serialize(src.primaryLangID))
        result.add("POS", context.serialize(src.pos))
        result.add("VehResRQCore", context.serialize(src.vehResRQCore))
        result.add("VehResRQInfo", context.serialize(src.vehResRQInfo))
        return result
    }
}
