/*
 * Serializes a Reference as type, ID, ID context and URL. It adds Amount, CurrencyCode and
 * DateTime only when each is non-null.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.Reference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class RentalReferenceSerializer : JsonSerializer<Reference> {
    override fun serialize(
        src: Reference,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val referenceObject = JsonObject()
        referenceObject.add("@Type", context.serialize(src.type))
        referenceObject.add("@ID", context.serialize(src.id))
        referenceObject.add("@ID_Context", context.serialize(src.idContext))
        // These null checks keep the three keys out of the object entirely, whatever the Gson
        // serializeNulls setting. The other four keys are always added and may hold JsonNull.
        if (src.amount != null)
            referenceObject.add("@Amount", context.serialize(src.amount))
        if (src.currencyCode != null)
            referenceObject.add("@CurrencyCode", context.serialize(src.currencyCode))
        if (src.dateTime != null)
            referenceObject.add("@DateTime", context.serialize(src.dateTime))
        referenceObject.add("@URL", context.serialize(src.url))
        return referenceObject
    }
}
