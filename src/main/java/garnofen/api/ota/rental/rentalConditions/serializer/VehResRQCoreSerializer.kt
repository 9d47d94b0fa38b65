/*
 * Turns a VehResRQCore into the nested JSON the request expects. The status and rental core go at
 * the top level, and the customer's primary citizen-country code sits three levels down, under
 * Customer, Primary and CitizenCountryName.
 */
package garnofen.api.ota.rental.rentalConditions.serializer

import garnofen.api.ota.rental.rentalConditions.rq.VehResRQCore

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VehResRQCoreSerializer : JsonSerializer<VehResRQCore> {
    override fun serialize(core: VehResRQCore?, type: Type?, context: JsonSerializationContext): JsonElement {
        val mainObject: JsonObject = JsonObject()
        val  customerObject:JsonObject = JsonObject()
        val primaryObject:JsonObject  = JsonObject()
        val citizenCountryObject: JsonObject = JsonObject()

        // With a null core, every value is serialized from null, but the whole
        // Customer/Primary/CitizenCountryName nesting is still built.
        mainObject.add("@Status", context.serialize(core?.status))
        mainObject.add("VehRentalCore", context.serialize(core?.vehRentalCore))
        mainObject.add("Customer", customerObject)
        customerObject.add("Primary", primaryObject)
        primaryObject.add("CitizenCountryName", citizenCountryObject)
        citizenCountryObject.add("@Code", context.serialize(core?.customerPrimaryCode))

        return mainObject
    }
}
