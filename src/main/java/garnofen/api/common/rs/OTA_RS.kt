package garnofen.api.common.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * What every OTA reply may carry: the errors of a failed request. Errors is absent on success.
 */
open class OTA_RS {
    @SerializedName("PrimaryLangID")
    val primaryLanguageID: String? = null

    @SerializedName("Errors")
    @JsonAdapter(ForceListAdapter::class)
    val errors: ArrayList<Errors>? = null

    class Errors(
        @SerializedName("Error")
        @JsonAdapter(ForceObjectAdapter::class)
        val error: Error? = null
    )

    class Error(
        @SerializedName("Type")
        val type: String? = null,
        @SerializedName("ShortText")
        val shortText: String? = null,
        @SerializedName("#text")
        val text: String? = null
    )
}
