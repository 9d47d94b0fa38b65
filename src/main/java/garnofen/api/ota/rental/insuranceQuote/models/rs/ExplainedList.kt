/*
 * Gson model for a titled bullet list inside Explained. Its items are read without a custom
 * adapter.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExplainedList(
    @SerializedName("OrderID")
    val orderID: Int,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Item")
    val items: List<String>
)
