package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

/**
 * Dates and places of the rental being booked; it is its own Gson serializer. The dates are
 * attributes, the locations child elements.
 */
class VehRentalCore(
        @SerializedName("@PickUpDateTime")
        var dateTimePickUp: String? = null,
        @SerializedName("@ReturnDateTime")
        var dateTimeReturn: String? = null,
        @SerializedName("PickUpLocation")
        var pickUpLocation: PickUpLocation? = null,
        @SerializedName("ReturnLocation")
        var returnLocation: ReturnLocation? = null
) : Serializable, JsonSerializer<VehRentalCore> {

    override fun serialize(src: VehRentalCore, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        result.add("@PickUpDateTime", context.serialize(src.dateTimePickUp))
        result.add("@ReturnDateTime", context.serialize(src.dateTimeReturn))
        result.add("PickUpLocation", context.serialize(src.pickUpLocation))
        result.add("ReturnLocation", context.serialize(src.returnLocation))
        return result
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
