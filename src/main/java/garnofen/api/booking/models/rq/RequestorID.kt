package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

/**
 * Identifies who makes a request; it is its own Gson serializer.
 */
class RequestorID(
        @SerializedName("@Type")
        var type: String? = null,
        @SerializedName("@ID")
        var id: String? = null,
        @SerializedName("@ID_Context")
        var idContext: String? = null
) : Serializable, JsonSerializer<RequestorID> {

    override fun serialize(src: RequestorID, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        result.add("@Type", context.serialize(src.type))
        result.add("@ID", context.serialize(src.id))
        result.add("@ID_Context", context.serialize(src.idContext))
        return result
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
