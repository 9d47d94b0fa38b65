package garnofen.api.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The XML behind the OTA replies gives one child as an object and several as an array, so a field
 * that holds one value may arrive as an array: this reads the first element of an array (null
 * for an empty one) and anything else as it is.
 */
class ForceObjectAdapter : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getAdapter(type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                val element = elementAdapter.read(reader)
                if (element == null || element.isJsonNull) return null
                val single = if (element.isJsonArray) {
                    val array = element.asJsonArray
                    if (array.size() == 0) return null
                    array[0]
                } else element
                return delegate.fromJsonTree(single)
            }
        }
    }
}
