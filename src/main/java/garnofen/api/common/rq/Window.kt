/*
 * Serializes a window's name, engine, svn and device into a JSON object under @-prefixed keys, the
 * same names its @SerializedName annotations declare.
 */
package garnofen.api.common.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type

class Window(@SerializedName("@name") var name: String? = null,
             @SerializedName("@engine") var engine: String? = null,
             @SerializedName("@svn") var svn: String? = null,
             @SerializedName("@device") var device: String? = null
) : JsonSerializer<Window> {
    /**
     * Reads from src rather than this, so one instance can serve as the adapter for any Window;
     * null fields become JSON nulls, which Gson drops on output unless serializeNulls is set.
     */
    override fun serialize(src: Window, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()

        result.add("@name", context.serialize(src.name))
        result.add("@engine", context.serialize(src.engine))
        result.add("@svn", context.serialize(src.svn))
        result.add("@device", context.serialize(src.device))

        return result
    }
}
