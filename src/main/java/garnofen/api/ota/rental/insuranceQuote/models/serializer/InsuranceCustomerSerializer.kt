/*
 * Produces the InsuranceCustomer JSON, whose only top-level key is TPA_Extensions. Inside it sits
 * a Reference object built from the customer's fields and a Window object with fixed values. A
 * Tracking object of session, load, customer and query identifiers is added only when an engine is
 * present.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class InsuranceCustomerSerializer : JsonSerializer<InsuranceCustomer> {
    override fun serialize(src: InsuranceCustomer, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        val tpaExtensions = JsonObject()
        val refrence = JsonObject()
        val window = JsonObject()

        // The attribute keys carry an @ prefix, while child elements such as Reference and Window
        // do not.
        refrence.add("@Type", context.serialize(src.type))
        refrence.add("@ID", context.serialize(src.id))
        refrence.add("@ID_Context", context.serialize(src.icContext))
        refrence.add("@DateTime", context.serialize(src.dateTime))
        refrence.add("@URL", context.serialize(src.url))
        tpaExtensions.add("Reference", refrence)

        // These three Window values are constants, identical in every request whatever src holds.
        window.add("@name", context.serialize("Android Engine"))
        window.add("@engine", context.serialize("ANDROID-V1"))
        window.add("@device", context.serialize("MOBILEANDROID"))
        tpaExtensions.add("Window", window)

        // A null engine leaves tracking null, so the Tracking key is left out rather than written
        // empty.
        val tracking = src.engine?.let {
            val tracking = JsonObject()
            tracking.add("SessionID", context.serialize(it.sessionID))
            tracking.add("EngineLoadID", context.serialize(it.engineLoadID))
            // CustomerID is filled from the engine's uniqueID, not from the reference's @ID.
            tracking.add("CustomerID", context.serialize(it.uniqueID))
            tracking.add("QueryID", context.serialize(it.queryID))
            tracking
        }

        tracking?.let {
            tpaExtensions.add("Tracking", it)
        }

        json.add("TPA_Extensions", tpaExtensions)

        return json
    }
}
