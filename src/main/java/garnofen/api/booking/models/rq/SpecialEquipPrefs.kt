/*
 * Holds a nullable list of SpecialEquipPref and acts as its own Gson JsonSerializer, writing an
 * object with one SpecialEquipPref key; Gson uses this only if the serializer is registered.
 */
package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type

class SpecialEquipPrefs() : Serializable, JsonSerializer<SpecialEquipPrefs> {

    @Expose
    @SerializedName("SpecialEquipPref")
    var specialEquipPref: List<SpecialEquipPref>? = null

    constructor(specialEquipPrefs: List<SpecialEquipPref>): this() {
        this.specialEquipPref = specialEquipPrefs
    }

    /**
     * Hands the list to the context so each element goes through the adapters Gson already has;
     * typeOfSrc is ignored.
     */
    override fun serialize(src: SpecialEquipPrefs, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.add("SpecialEquipPref", context.serialize(src.specialEquipPref))
        return jsonObject
    }
}
