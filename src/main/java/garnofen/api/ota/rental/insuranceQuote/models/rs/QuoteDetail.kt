/*
 * Pairs a quote's provider companies with a detail URL. The ProviderCompany key is read by
 * ForceListAdapter into an ArrayList, instead of by Gson's default handling.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class QuoteDetail(
    @SerializedName("ProviderCompany")
    @JsonAdapter(ForceListAdapter::class)
    val providerCompany: ArrayList<ProviderCompany>?,
    @SerializedName("QuoteDetailURL")
    val quoteDetailURL: String?
)
