/*
 * Writes a VehAvailRQCore as JSON, moving age out of the top level into a nested DriverType object
 * under @Age.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VehAvailRQCoreSerializer: JsonSerializer<VehAvailRQCore> {
    override fun serialize(src: VehAvailRQCore, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()

        result.add("@Status", context.serialize(src.status))
        result.add("VehRentalCore", context.serialize(src.vehRentalCore))

        // DriverType is added on every call, even when age is null.
        val driverObj = JsonObject()
        driverObj.add("@Age", context.serialize(src.age))

        result.add("DriverType", driverObj)

        return result
    }

}
