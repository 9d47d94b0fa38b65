package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

/**
 * Return location, identified like [PickUpLocation] by a code and the context it belongs to; it
 * is its own Gson serializer.
 */
class ReturnLocation(
        @SerializedName("@CodeContext")
        var codeContext: String? = null,
        @SerializedName("@LocationCode")
        var locationCode: String? = null
) : Serializable, JsonSerializer<ReturnLocation> {

    override fun serialize(src: ReturnLocation, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        result.add("@CodeContext", context.serialize(src.codeContext))
        result.add("@LocationCode", context.serialize(src.locationCode))
        return result
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
