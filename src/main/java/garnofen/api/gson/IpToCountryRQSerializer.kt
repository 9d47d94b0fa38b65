/*
 * Serializes an IP-to-country request. getRequestHeader builds the root object from the garnofen
 * namespace, target and primary language. POS, default country, window and extensions are then
 * appended in that order, each through the context except the extensions.
 */
package garnofen.api.gson

import garnofen.api.common.rq.TPAExtensions
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class IpToCountryRQSerializer : JsonSerializer<IpToCountryRQ> {
    override fun serialize(src: IpToCountryRQ, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result =
            getRequestHeader(
                xmlns = "http://www.garnofen.com/",
                target = src.target,
                primaryLangID = src.primaryLanguageId,
                context = context
            )
        result.add("POS", context.serialize(src.pos))
        result.add("DefaultCountry", context.serialize(src.defaultCountry))
        result.add("Window", context.serialize(src.window))
        // The extensions object is built from the engine alone, so its window and persona are the
        // defaults, not src.window.
        result.add(
            "TPA_Extensions",
            TPAExtensionsSerializer().serialize(TPAExtensions(src.engine), typeOfSrc, context)
        )
        return result
    }
}
