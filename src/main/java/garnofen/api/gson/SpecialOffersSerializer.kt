/*
 * Deserializes offers sent either as a JSON array or as an object whose "Offer" member is one
 * object. Any exception, such as a primitive input, returns an empty list.
 */
package garnofen.api.gson

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SpecialOffersSerializer : JsonDeserializer<List<Offer>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<Offer> {
        return try {
            val offers = mutableListOf<Offer>()

            // A new Gson lacks the caller's registered adapters, so Offer values use default
            // mapping and this deserializer is not re-entered.
            val gson = Gson()
            if (json.isJsonArray) {
                offers.addAll(gson.fromJson(json.asJsonArray, typeOfT))
            } else {
                // For example, {"Offer": {...}} gives a one-element list, while {"Offer": [...]}
                // or a missing Offer gives an empty list.
                val specialOfferJsonElement = json.asJsonObject.get("Offer")
                if (specialOfferJsonElement != null && specialOfferJsonElement.isJsonObject) {
                    offers.add(gson.fromJson(specialOfferJsonElement, Offer::class.java))
                }
            }
            offers
        } catch (e: Exception) {
            mutableListOf()
        }
    }

}
