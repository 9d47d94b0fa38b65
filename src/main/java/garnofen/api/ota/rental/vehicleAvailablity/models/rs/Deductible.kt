package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The excess of a coverage.
 */
data class Deductible(
    @SerializedName("Amount")
    val amount: String? = null,
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null
)
