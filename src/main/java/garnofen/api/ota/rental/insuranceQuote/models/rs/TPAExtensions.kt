package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The display data of the insurance quote: its content blocks and the "explained" page.
 */
data class TPAExtensions(
    @SerializedName("Data")
    @JsonAdapter(ForceListAdapter::class)
    val data: ArrayList<Data>? = null,
    @SerializedName("Explained")
    @JsonAdapter(ForceObjectAdapter::class)
    val explained: Explained? = null
)
