/*
 * Turns a VehAvailRQInfo into a nested Gson JsonObject with three parts: the passenger quantity at
 * top level, a Customer.Primary block holding the citizen country code and an optional loyalty
 * program, and a TPA_Extensions block built from the remaining fields. Every value goes through
 * the serialization context, so nested types such as Engine use the adapters registered on that
 * Gson instance.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.api.common.rq.TPA_Extensions

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VehAvailRQInfoSerializer : JsonSerializer<VehAvailRQInfo> {
    override fun serialize(src: VehAvailRQInfo, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.add("@PassengerQty", context.serialize(src.passengerQuantity))

        val customerObject = JsonObject()
        val primatyObject = JsonObject()
        val citizeObject = JsonObject()
        citizeObject.add("@Code", context.serialize(src.code))
        primatyObject.add("CitizenCountryName", citizeObject)

        val loyaltyProgramIdObject = JsonObject()
        // A null or empty program ID leaves out the whole CustLoyalty element. For example, ""
        // yields a Primary block that holds only CitizenCountryName.
        if (src.customerLoyaltyProgramId != null && "" != src.customerLoyaltyProgramId) {
            loyaltyProgramIdObject.add("@ProgramID", context.serialize(src.customerLoyaltyProgramId))
            primatyObject.add("CustLoyalty", loyaltyProgramIdObject)
        }

        customerObject.add("Primary", primatyObject)
        jsonObject.add("Customer", customerObject)

        // Ten fields are passed to TPA_Extensions by position, so their order must match that
        // constructor's parameters.
        jsonObject.add("TPA_Extensions", context.serialize(TPA_Extensions(src.name, src.engineName, src.showBaseCost, src.geoRadius, src.refId, src.accountId, src.visitorId, src.engine, src.svn, src.device)))

        return jsonObject
    }
}
