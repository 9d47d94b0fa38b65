/*
 * Gson model for a titled list, shaped like ExplainedList. Here OrderID is read as a String, and
 * the Item entries go through ForceListAdapter.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@Keep
data class ListItems(
    @SerializedName("OrderID")
    val orderId: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Item")
    @JsonAdapter(ForceListAdapter::class)
    val items: List<String>
)
