/*
 * Gson model for one coverage entry: an optional type, coverage requirements read through
 * ForceObjectAdapter, and trip costs read through ForceListAdapter into an ArrayList. Each field
 * is nullable, so a missing key leaves it null.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class InsCoverageDetail(
    @SerializedName("Type")
    val type: String?,
    @SerializedName("CoverageRequirements")
    @JsonAdapter(ForceObjectAdapter::class)
    val coverageRequirements: CoverageRequirements?,
    @SerializedName("TotalTripCost")
    @JsonAdapter(ForceListAdapter::class)
    val totalTripCost: ArrayList<TotalTripCost>?
)
