/*
 * Builds the reservation request root with a fixed namespace and the request's version, target and
 * language as '@' keys. POS, VehResRQCore and VehResRQInfo go through the Gson context, so any
 * adapters registered for those types shape their output. Null parts become JsonNull.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.VehicleReservationRQ
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class VehResRQSerializer : JsonSerializer<VehicleReservationRQ> {

    override fun serialize(
        src: VehicleReservationRQ,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val vehicleReservationRQObject = JsonObject()
        // Only the namespace is constant here. The Version comes from the request, unlike
        // UtilRQSerializer, which fixes it.
        vehicleReservationRQObject.add("@xmlns", context.serialize("http://www.opentravel.org/OTA/2003/05"))
        vehicleReservationRQObject.add("@Version", context.serialize(src.version))
        vehicleReservationRQObject.add("@Target", context.serialize(src.target))
        vehicleReservationRQObject.add("@PrimaryLangID", context.serialize(src.primaryLangID))
        vehicleReservationRQObject.add("POS", context.serialize(src.pos))
        vehicleReservationRQObject.add("VehResRQCore", context.serialize(src.vehResRQCore))
        vehicleReservationRQObject.add("VehResRQInfo", context.serialize(src.vehResRQInfo))

        return vehicleReservationRQObject
    }

}
