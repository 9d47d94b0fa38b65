@file:JvmName("SerializersKt")

package garnofen.api.gson

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

/**
 * Builds the shared root attributes for a request. A null primaryLangID falls back to "en", and
 * Version is fixed at 1.005.
 */
fun getRequestHeader(
    xmlns: String,
    target: String,
    primaryLangID: String?,
    context: JsonSerializationContext
): JsonObject {
    val requestHeader = JsonObject()
    requestHeader.add("@xmlns", context.serialize(xmlns))
    requestHeader.add("@xmlns:xsi", context.serialize("http://www.w3.org/2001/XMLSchema-instance"))
    requestHeader.add("@Version", context.serialize("1.005"))
    requestHeader.add("@Target", context.serialize(target))
    requestHeader.add("@PrimaryLangID", context.serialize(primaryLangID ?: "en"))
    return requestHeader
}
