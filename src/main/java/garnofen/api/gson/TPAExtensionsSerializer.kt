/*
 * Writes Window and Persona unconditionally. A Tracking object is added only when engine is set,
 * and it takes four values copied from the engine.
 */
package garnofen.api.gson

import garnofen.api.common.rq.TPAExtensions
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class TPAExtensionsSerializer : JsonSerializer<TPAExtensions> {

    override fun serialize(
        src: TPAExtensions,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {

        val tpaExtensions = JsonObject()
        tpaExtensions.add("Window", context.serialize(src.window))
        tpaExtensions.add("Persona", context.serialize(src.persona))

        val trackingObject = JsonObject()
        // trackingObject is created either way but attached only here. Without an engine the
        // Tracking key is absent; with one, CustomerID takes engine.uniqueID.
        if (src.engine != null) {
            trackingObject.add("SessionID", context.serialize(src.engine!!.sessionID))
            trackingObject.add("EngineLoadID", context.serialize(src.engine!!.engineLoadID))
            trackingObject.add("CustomerID", context.serialize(src.engine!!.uniqueID))
            trackingObject.add("QueryID", context.serialize(src.engine!!.queryID))

            tpaExtensions.add("Tracking", trackingObject)
        }
        return tpaExtensions
    }
}
