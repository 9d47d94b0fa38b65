/*
 * Converts a CoveredTraveler into a Gson object with two children: CoveredPerson, which holds the
 * relation as an @Relation attribute key plus the given name and surname, and CitizenCountryName,
 * which holds the country code.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class CoveredTravellerSerializer : JsonSerializer<CoveredTraveler> {
    override fun serialize(src: CoveredTraveler, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        val coveredPerson = JsonObject()
        val citizenCountry = JsonObject()

        coveredPerson.add("@Relation", context.serialize(src.relation))
        coveredPerson.add("GivenName", context.serialize(src.givenName))
        coveredPerson.add("Surname", context.serialize(src.surname))
        json.add("CoveredPerson", coveredPerson)

        // The code goes one level down under CitizenCountryName, not on the root, so readers must
        // look there for @Code.
        citizenCountry.add("@Code", context.serialize(src.code))
        json.add("CitizenCountryName", citizenCountry)

        return json
    }
}
