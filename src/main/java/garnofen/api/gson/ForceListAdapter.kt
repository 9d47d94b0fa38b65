package garnofen.api.gson

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The list counterpart of [ForceObjectAdapter]: a list field whose XML held a single child
 * arrives as one object, which this reads as a list of that one element.
 */
class ForceListAdapter : TypeAdapterFactory {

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
                val list = if (element.isJsonArray) element else JsonArray().apply { add(element) }
                return delegate.fromJsonTree(list)
            }
        }
    }
}
