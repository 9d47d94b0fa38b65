/*
 * Builds the reservation lookup request. The root object carries the namespace, schema-instance,
 * target, version, language and POS, plus a VehRetResRQCore holding the booking ID and the email.
 * The core object is attached to the root before it is filled. This works because JsonObject
 * stores the element passed to add rather than a copy.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class VehRetResRQSerializer : JsonSerializer<VehicleReservationLookupRQ> {
    override fun serialize(
        src: VehicleReservationLookupRQ,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val vehicleReservationLookupRQObject = JsonObject()
        val vehicleReservationLookupRQCore = JsonObject()

        vehicleReservationLookupRQObject.add(
            "@xmlns",
            context.serialize("http://www.opentravel.org/OTA/2003/05")
        )
        vehicleReservationLookupRQObject.add(
            "@xmlns:xsi",
            context.serialize("http://www.w3.org/2001/XMLSchema-instance")
        )
        vehicleReservationLookupRQObject.add("@Target", context.serialize(src.target))
        vehicleReservationLookupRQObject.add("@Version", context.serialize(src.version))
        vehicleReservationLookupRQObject.add("@PrimaryLangID", context.serialize(src.primaryLangID))
        vehicleReservationLookupRQObject.add("POS", context.serialize(src.pos))
        vehicleReservationLookupRQObject.add("VehRetResRQCore", vehicleReservationLookupRQCore)

        // UniqueID pairs the constant Type "15" with the booking ID, and the email goes into
        // TPA_Extensions. The core therefore always carries these two keys, both read from
        // vehRetResRQCore.
        val bookingIdObject = JsonObject()
        vehicleReservationLookupRQCore.add("UniqueID", bookingIdObject)
        bookingIdObject.add("@Type", context.serialize("15"))
        bookingIdObject.add("@ID", context.serialize(src.vehRetResRQCore.bookingId))
        val vehRetResTpaExtension = JsonObject()
        vehicleReservationLookupRQCore.add("TPA_Extensions", vehRetResTpaExtension)
        vehRetResTpaExtension.add("Email", context.serialize(src.vehRetResRQCore.email))

        return vehicleReservationLookupRQObject
    }

}
