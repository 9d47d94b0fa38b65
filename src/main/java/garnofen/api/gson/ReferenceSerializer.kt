/*
 * Turns a Reference into a JSON object with four '@' keys, each value serialized through the Gson
 * context. A null field becomes JsonNull, and the Gson instance's serializeNulls setting decides
 * whether it is kept or dropped.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.Reference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ReferenceSerializer : JsonSerializer<Reference> {

    override fun serialize(
        src: Reference,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val referenceObject = JsonObject()
        referenceObject.add("@Type", context.serialize(src.type))
        referenceObject.add("@ID", context.serialize(src.id))
        referenceObject.add("@ID_Context", context.serialize(src.idContext))
        referenceObject.add("@URL", context.serialize(src.url))
        return referenceObject
    }
}
