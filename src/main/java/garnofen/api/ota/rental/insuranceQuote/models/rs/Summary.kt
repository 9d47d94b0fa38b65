/*
 * Pairs an OrderID, typed here as a string, with text from "#text". Only the text carries @Expose.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Summary(
    @SerializedName("OrderID") val orderID: String? = null,
    @SerializedName("#text") @field:Expose val text: String? = null
)
