package garnofen.api.gson

import garnofen.api.termsAndConditions.models.rs.ParagraphData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Deserializes a paragraph block that is either a bare string or an object with a title and a
 * paragraphs array. Each line gets two newlines appended. Any other JSON shape yields null.
 */
class ParagraphItemTypeAdapter: JsonDeserializer<ParagraphData> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ParagraphData?{
        var output : ParagraphData? = null

        if (json != null && json.isJsonPrimitive){
            // A bare string has no title, so the title is left null.
            val line = json.asString + "\n\n"
            output = ParagraphData(title = null, paragraphs = line)
        } else if (json != null && json.isJsonObject){
            val obj = json.asJsonObject
            val procList = StringBuilder()
            // A missing paragraphs or title key makes get return null, and the next call throws.
            // Example: title T with paragraphs a and b gives "a\n\nb\n\n".
            val list = obj.get("paragraphs").asJsonArray
            list.forEach { line ->
                procList.append(line.asString + "\n\n")
            }
            val title = obj.get("title").asString
            val paragraph = procList.toString()
            output = ParagraphData(title = title, paragraphs = paragraph)
        }
         // An array, JSON null or a null json all fall through to return null.
         return output
    }
}
