package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.TotalTripCost

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class TotalTripCostSerializer : JsonSerializer<TotalTripCost> {
    override fun serialize(src: TotalTripCost, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        json.add("@CurrencyCode", context.serialize(src.currencyCode))
        json.add("@Amount", context.serialize(src.amount))
        return json
    }
}
