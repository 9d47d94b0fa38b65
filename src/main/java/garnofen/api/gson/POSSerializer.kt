package garnofen.api.gson

import garnofen.api.common.rq.Pos

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Serializes a Pos as a Source array. The first entry always holds the user ID, currency, country
 * and a RequestorID for the client. One extra entry, each with only a RequestorID, is added for a
 * non-empty order ID, engine load ID and customer ID, in that order. Every RequestorID reuses the
 * same type, and only the ID_Context differs.
 */
class POSSerializer : JsonSerializer<Pos> {
    override fun serialize(src: Pos, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        val sources = JsonObject()
        val sourceList = JsonArray()
        // The first source is put into the array before it is filled, so the array holds it by
        // reference and sees the later fields.
        sourceList.add(sources)
        result.add("Source", sourceList)

        sources.add("@ERSP_UserID", context.serialize(src.erspUserID))
        // The raw currency and country are written, not the EUR and IE fallbacks in isoCurrency
        // and isoCountry, so a null stays null here.
        sources.add("@ISOCurrency", context.serialize(src.currency))
        sources.add("@ISOCountry", context.serialize(src.country))
        val requestorID = JsonObject()
        sources.add("RequestorID", requestorID)
        requestorID.add("@Type", context.serialize(src.type))
        requestorID.add("@ID" , context.serialize(src.clientId))
        requestorID.add("@ID_Context", context.serialize(src.idContext))

        // Example: clientId C1, orderID O9 and customerId "" give two sources: the base one with
        // RequestorID ID C1 and ID_Context GARNOFEN, and a second one with ID O9 and ID_Context
        // ORDERID. An empty string is treated like null and adds no entry.
        if (src.orderID != null && src.orderID.isNotEmpty()) {
            val orderSource = JsonObject()
            sourceList.add(orderSource)
            val orderRequestorID = JsonObject()
            orderSource.add("RequestorID", orderRequestorID)
            orderRequestorID.add("@Type", context.serialize(src.type))
            orderRequestorID.add("@ID", context.serialize(src.orderID))
            orderRequestorID.add("@ID_Context", context.serialize("ORDERID"))
        }

        // Engine load ID comes after order ID and before customer ID; the order of these checks
        // sets the array order.
        if (src.engineLoadId != null && src.engineLoadId.isNotEmpty()) {
            val engineLoadIdSource = JsonObject()
            sourceList.add(engineLoadIdSource)
            val engineLoadIdRequestorID = JsonObject()
            engineLoadIdSource.add("RequestorID", engineLoadIdRequestorID)
            engineLoadIdRequestorID.add("@Type", context.serialize(src.type))
            engineLoadIdRequestorID.add("@ID", context.serialize(src.engineLoadId))
            engineLoadIdRequestorID.add("@ID_Context", context.serialize("ENGINELOADID"))
        }

        if (src.customerId != null && src.customerId.isNotEmpty()) {
            val customerIdSource = JsonObject()
            sourceList.add(customerIdSource)
            val customerIdIdRequestorID = JsonObject()
            customerIdSource.add("RequestorID", customerIdIdRequestorID)
            customerIdIdRequestorID.add("@Type", context.serialize(src.type))
            customerIdIdRequestorID.add("@ID", context.serialize(src.customerId))
            customerIdIdRequestorID.add("@ID_Context", context.serialize("CUSTOMERID"))
        }

        return result
    }

}
