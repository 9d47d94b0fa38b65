/*
 * Builds the JSON for an OTAVehAvailRateRQ by hand: a fixed namespace plus version, target and
 * language under @-prefixed keys, then POS and the two request parts, each delegated to the
 * context's serializers.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class OTAVehAvailRateRQSerializer: JsonSerializer<OTAVehAvailRateRQ> {
    override fun serialize(src: OTAVehAvailRateRQ, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        // The namespace value is a constant and is not taken from src.
        result.add("@xmlns", context.serialize("http://www.opentravel.org/OTA/2003/05"))
        result.add("@Version", context.serialize(src.version))
        result.add("@Target", context.serialize(src.target))
        result.add("@PrimaryLangID", context.serialize(src.primaryLangId))
        result.add("POS", context.serialize(src.pos))
        result.add("VehAvailRQCore", context.serialize(src.vehAvailRQCore))
        result.add("VehAvailRQInfo", context.serialize(src.vehAvailRQInfo))
        return result
    }

}
