/*
 * Holds an ordered title text. Both fields are non-null with no defaults, so Kotlin callers must
 * supply both.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Title(
    @SerializedName("OrderID") val orderID: Int,
    @SerializedName("#text") @field:Expose val text: String
)
