package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

/**
 * Core of the reservation request: status, rental core, customer, driver and the chosen extras;
 * it is its own Gson serializer. Extras are written only when some are chosen.
 */
class VehResRQCore(
        @SerializedName("@Status")
        var status: String? = null,
        @SerializedName("VehRentalCore")
        var vehRentalCore: VehRentalCore? = null,
        @SerializedName("Customer")
        var customer: Customer? = null,
        @SerializedName("DriverType")
        var driverType: DriverType? = null,
        @SerializedName("SpecialEquipPrefs")
        var specialEquipPrefs: SpecialEquipPrefs? = null
) : Serializable, JsonSerializer<VehResRQCore> {

    override fun serialize(src: VehResRQCore, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        result.add("@Status", context.serialize(src.status))
        result.add("VehRentalCore", context.serialize(src.vehRentalCore))
        result.add("Customer", context.serialize(src.customer))
        result.add("DriverType", context.serialize(src.driverType))
        if (!src.specialEquipPrefs?.specialEquipPref.isNullOrEmpty()) {
            result.add("SpecialEquipPrefs", context.serialize(src.specialEquipPrefs))
        }
        return result
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
