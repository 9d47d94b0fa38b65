/*
 * Holds a product entry for Gson, with every field defaulting to null. Only Name and Provider
 * carry @Expose, so a Gson set to exclude unexposed fields skips OrderID.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Product(
    @SerializedName("OrderID") val orderID: Int? = null,
    @SerializedName("Name") @field:Expose val name: String? = null,
    @SerializedName("Provider") @field:Expose val provider: String? = null
)
