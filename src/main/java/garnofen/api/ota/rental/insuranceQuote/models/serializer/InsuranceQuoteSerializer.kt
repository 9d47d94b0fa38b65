/*
 * Serializes the top-level InsuranceQuoteRQ. getRequestHeader builds the root object from the
 * namespace string, target and primary language, and then POS and PlanForQuoteRQ are added as
 * children.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.gson.getRequestHeader
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class InsuranceQuoteSerializer : JsonSerializer<InsuranceQuoteRQ> {
    override fun serialize(src: InsuranceQuoteRQ, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jsonRequest = getRequestHeader("http://www.opentravel.org/OTA/2003/05", src.target, src.primaryLangID, context)
        jsonRequest.add("POS", context.serialize(src.pos))
        // The shape of this child depends on whatever serializer the context has registered for
        // the PlanForQuoteRQ type.
        jsonRequest.add("PlanForQuoteRQ", context.serialize(src.planForQuoteRQ))
        return jsonRequest
    }
}
