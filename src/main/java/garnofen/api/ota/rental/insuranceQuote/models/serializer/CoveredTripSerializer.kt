/*
 * Builds the JSON for a CoveredTrip. Start and end are written as @Start and @End attribute keys,
 * and the shape of the destinations depends on how many there are.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTrip

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class CoveredTripSerializer : JsonSerializer<CoveredTrip> {
    override fun serialize(src: CoveredTrip, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()

        json.add("@Start", context.serialize(src.start))
        json.add("@End", context.serialize(src.end))
        val destinationsWrapper = JsonObject()
        // With exactly one destination the item is wrapped as Destinations.Destination, an object.
        // With zero or several, Destinations holds the whole list as an array, so [A] gives
        // {Destination: A} while [A, B] gives [A, B].
        if (src.destinations.size == 1) {
            destinationsWrapper.add("Destination", context.serialize(src.destinations[0]))
            json.add("Destinations", destinationsWrapper)
        } else {
            json.add("Destinations", context.serialize(src.destinations))
        }
        return json
    }
}
