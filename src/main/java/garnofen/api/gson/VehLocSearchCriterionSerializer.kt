/*
 * Builds a location search criterion with ExactMatch and ImportanceType. It then adds a
 * PartialText block for free-text search and a RefPoint for an IATA value, each only when its
 * string is non-null and non-empty. Both, one or neither may appear.
 */
package garnofen.api.gson

import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class VehLocSearchCriterionSerializer : JsonSerializer<VehLocSearchCriterion> {

    override fun serialize(
        src: VehLocSearchCriterion,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {

        val vehLocSearchCriterionObject = JsonObject()
        vehLocSearchCriterionObject.add("@ExactMatch", context.serialize(src.exactMatch))
        vehLocSearchCriterionObject.add("@ImportanceType", context.serialize(src.importanceType))

        // PartialText puts the search text under "#text", together with fixed Sort, size and
        // POITypes values and the caller's latitude and longitude. For example, text "" skips the
        // whole block, coordinates included.
        if (src.text != null && src.text!!.isNotEmpty()) {
            val partialText = JsonObject()
            partialText.add("@Sort", context.serialize("1"))
            partialText.add("@size", context.serialize("30"))
            partialText.add("@POITypes", context.serialize("1,8"))
            partialText.add("#text", context.serialize(src.text))
            partialText.add("@Latitude", context.serialize(src.latitude))
            partialText.add("@Longitude", context.serialize(src.longitude))
            vehLocSearchCriterionObject.add("PartialText", partialText)
        }
        if (src.iata != null && src.iata!!.isNotEmpty()) {
            vehLocSearchCriterionObject.add("RefPoint", context.serialize(src.iata))
        }
        return vehLocSearchCriterionObject
    }
}
