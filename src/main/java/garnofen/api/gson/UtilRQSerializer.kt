/*
 * Serializes a UtilRQ with its target, language, POS, action and window. It also adds a fixed
 * namespace and a Version of "1.005".
 */
package garnofen.api.gson

import garnofen.api.ota.common.util.UtilRQ
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Locale

class UtilRQSerializer : JsonSerializer<UtilRQ> {
    override fun serialize(
        src: UtilRQ,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val request = JsonObject()
        request.add("@Target", context.serialize(src.target))
        // primaryLangID is upper-cased with the JVM default locale, so "en" becomes "EN". The
        // result can therefore vary with the default locale.
        request.add("@PrimaryLangID", context.serialize(src.primaryLangID.uppercase(Locale.getDefault())))
        request.add("POS", context.serialize(src.pos))
        request.add("@xmlns", context.serialize("http://www.garnofen.com/"))
        request.add("@Version", context.serialize("1.005"))
        request.add("Action", context.serialize(src.action))
        request.add("Window", context.serialize(src.window))

        return request
    }
}
