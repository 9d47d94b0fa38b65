/*
 * Builds the Gson JSON for a VehRentalCore. It writes two date-time attributes at top level, then
 * PickUpLocation and ReturnLocation objects, each holding its code context and location code.
 * Pickup and return follow the same rule independently, so one can carry text while the other does
 * not.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VehRentalCoreSerializer : JsonSerializer<VehRentalCore> {
    override fun serialize(src: VehRentalCore, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.add("@PickUpDateTime", context.serialize(src.pickUpDateTime))
        jsonObject.add("@ReturnDateTime", context.serialize(src.returnDateTime))

        val pickupObject = JsonObject()
        pickupObject.add("@CodeContext", context.serialize(src.pickupCodeContext))
        pickupObject.add("@LocationCode", context.serialize(src.pickupLocationCode))
        // The text is added only for the exact, case-sensitive "GEO". With "geo" or null,
        // pickUpText is dropped even if it is set.
        if ("GEO" == src.pickupCodeContext) {
            pickupObject.add("#text", context.serialize(src.pickUpText))
        }

        val returnObject = JsonObject()
        returnObject.add("@CodeContext", context.serialize(src.returnCodeContext))
        returnObject.add("@LocationCode", context.serialize(src.returnLocationCode))
        // Applies the pickup rule again, checked against the return context alone.
        if ("GEO" == src.returnCodeContext) {
            returnObject.add("#text", context.serialize(src.returnText))
        }

        jsonObject.add("PickUpLocation", pickupObject)
        jsonObject.add("ReturnLocation", returnObject)
        return jsonObject
    }
}
