/*
 * Serializes an InsCoverageDetail into @Type, TotalTripCost and CoveredTrips, and collapses the
 * trips list into a wrapper object when it holds a single entry.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class InsCoverageDetailSerializer : JsonSerializer<InsCoverageDetail> {
    override fun serialize(src: InsCoverageDetail, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        json.add("@Type", context.serialize(src.type))
        json.add("TotalTripCost", context.serialize(src.totalTripCost))
        val coveredTripsWrapper = JsonObject()
        // If the list is null, the safe call makes the comparison with 1 false, so the else branch
        // passes null to the context. One trip becomes CoveredTrips.CoveredTrip, and any other
        // count puts an array directly under CoveredTrips.
        if (src.coveredTrips?.size == 1) {
            coveredTripsWrapper.add("CoveredTrip", context.serialize(src.coveredTrips[0]))
            json.add("CoveredTrips", coveredTripsWrapper)
        } else {
            json.add("CoveredTrips", context.serialize(src.coveredTrips))
        }
        return json
    }
}
