/*
 * Turns a JSON array into a list of TermsAndConditionsData, converting each element through the
 * Gson context.
 */
package garnofen.api.gson

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ArrayListTermsAndConditionsItemJsonDeserializer : JsonDeserializer<ArrayList<TermsAndConditionsData>>{
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ArrayList<TermsAndConditionsData> {
        // The list stays empty when json is null and a context is given.
        val output: ArrayList<TermsAndConditionsData> = arrayListOf()
        if (json != null || context == null) {
            // Each element goes back through the context, so any adapter registered for
            // TermsAndConditionsData applies to it.
            for (c in json!!.asJsonArray) {
                output.add(context!!.deserialize(c, TermsAndConditionsData::class.java))
            }
        }
        return output
    }
}
