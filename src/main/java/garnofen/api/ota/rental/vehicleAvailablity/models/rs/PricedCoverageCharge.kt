package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Data model class for Charge.
 *
 */
class PricedCoverageCharge(
    @SerializedName("Amount")
    val amount: String?,
    @SerializedName("CurrencyCode")
    val currencyCode: String?,
    @SerializedName("TaxInclusive")
    val taxInclusive: String?,
    @SerializedName("IncludedInRate")
    val includedInRate: String?,
    @SerializedName("GuaranteedInd")
    val guaranteedInd: Boolean? = false
)
