/*
 * Holds one insurance plan from a quote response as Gson reads it, using the capitalised JSON key
 * names. The three nested objects are read through ForceObjectAdapter instead of Gson's default
 * handling, while PlanID, Name and Type are plain nullable strings.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class PlanForQuoteRS(
    @SerializedName("PlanID")
    val planID: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("QuoteDetail")
    @JsonAdapter(ForceObjectAdapter::class)
    val quoteDetail: QuoteDetail?,
    @SerializedName("InsCoverageDetail")
    @JsonAdapter(ForceObjectAdapter::class)
    val insCoverageDetail: InsCoverageDetail?,
    @SerializedName("PlanCost")
    @JsonAdapter(ForceObjectAdapter::class)
    val planCost: PlanCost?
)
