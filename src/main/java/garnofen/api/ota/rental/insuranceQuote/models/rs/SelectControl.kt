/*
 * Describes a selectable control with its order, title, type and items. The JSON key Item fills
 * items through ForceListAdapter, and @Keep shields the class from code shrinking.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@Keep
data class SelectControl(
    @SerializedName("OrderID") val orderID: Int? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Item") @JsonAdapter(ForceListAdapter::class) val items: List<SelectControlItem>? = null
)
