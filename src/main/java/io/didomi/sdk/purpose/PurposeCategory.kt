/*
 * Holds one node of a purpose and category tree, filled by Gson from the JSON keys named in the
 * annotations, with per-language name and description maps and nested children of the same type.
 * The raw type string stays private and is read only through the type property, which turns it
 * into the enum.
 */
package io.didomi.sdk.purpose

import com.google.gson.annotations.SerializedName

class PurposeCategory(
    @SerializedName("id") val id: String = "",
    @SerializedName("purposeId") val purposeId: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("type") private val typeValue: String = "",
    @SerializedName("name") val name: Map<String, String> = mapOf(),
    @SerializedName("description") val description: Map<String, String> = mapOf(),
    @SerializedName("children") val children: List<PurposeCategory> = ArrayList()
) {

    enum class Type {
        Unknown,
        Purpose,
        Category
    }

    /**
     * Matches the raw string exactly and case-sensitively, so a value such as "Purpose" with a
     * capital letter yields Unknown.
     */
    val type: Type
        get() = when (typeValue) {
            "purpose" -> Type.Purpose
            "category" -> Type.Category
            else -> Type.Unknown
        }

    /**
     * Folds every constructor field in with the multiplier 31, so each child's hash enters through
     * the list's own hashCode.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + purposeId.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + typeValue.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    /**
     * Prints the raw type string rather than the enum value.
     */
    override fun toString(): String {
        return "PurposeCategory(id=$id, purposeId=$purposeId, icon=$icon, type=$typeValue, name=$name, " +
            "description=$description, children=$children)"
    }

    companion object
}
