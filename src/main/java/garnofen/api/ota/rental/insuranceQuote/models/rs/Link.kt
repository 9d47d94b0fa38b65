/*
 * Gson model for one link with an order number, URL, optional code and display text. Only url
 * carries @Expose, and orderID is mutable.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Link(
    @SerializedName("OrderID")
    var orderID: Int,
    @SerializedName("Url")
    @Expose
    val url: String,
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Text")
    val text: String
)
