package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Data model class for Offer.
 *
 */
data class Offer(
    @SerializedName("Offer")
    val offer: Offer? = null,
    @SerializedName("#text")
    val text: String? = null,
    @SerializedName("Value")
    val value: String? = null,
    @SerializedName("ShortText")
    val shortText: String? = null,
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName(value = "Discount")
    val discount: Double? = null,
    @SerializedName("DiscountInPercent")
    val discountInPercent: String? = null,
    @SerializedName("Amount")
    val amount: String? = null,
    @SerializedName("MarketingType")
    val marketingType: String? = null,
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null
)
