/*
 * Serializes a PlanForQuoteRQ with @PlanID and @Type attributes and the covered travellers. It
 * then hands InsCoverageDetail and InsuranceCustomer to the context as nested elements.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class PlanForQuoteSerializer : JsonSerializer<PlanForQuoteRQ> {
    override fun serialize(src: PlanForQuoteRQ, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        json.add("@PlanID", context.serialize(src.planID))
        json.add("@Type", context.serialize(src.type))
        val coveredTravelers = JsonObject()
        // One traveller is wrapped as CoveredTravelers.CoveredTraveler, while an empty or
        // multi-entry list becomes an array under CoveredTravelers. Consumers must therefore
        // accept both an object and an array at that key.
        if (src.coveredTravelers.size == 1) {
            coveredTravelers.add("CoveredTraveler", context.serialize(src.coveredTravelers[0]))
            json.add("CoveredTravelers", coveredTravelers)
        } else {
            json.add("CoveredTravelers", context.serialize(src.coveredTravelers))
        }
        json.add("InsCoverageDetail", context.serialize(src.insCoverageDetail))
        json.add("InsuranceCustomer", context.serialize(src.insuranceCustomer))
        return json
    }
}
