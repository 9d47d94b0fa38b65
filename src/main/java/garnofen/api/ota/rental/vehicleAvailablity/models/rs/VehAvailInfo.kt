/*
 * Maps extra availability info: a list of priced coverages and its own extension type,
 * AvailInfoTPAExtensions, which is separate from TPAExtensions.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class VehAvailInfo {

    @SerializedName("PricedCoverages")
    @JsonAdapter(ForceListAdapter::class)
    val _pricedCoverages: ArrayList<PricedCoverage>? = null

    // Replaces the first element with its nested child, if it has one
    val pricedCoverages
        get() = _pricedCoverages?.also {
            // For a null or empty list the getter returns it untouched. Otherwise [A with child B,
            // C] becomes [B, C] in the stored list.
            if (it.size > 0) it[0].pricedCoverage?.let { child -> it[0] = child }
        }

    @SerializedName("TPA_Extensions")
    @JsonAdapter(ForceObjectAdapter::class)
    val tpaExtensions: AvailInfoTPAExtensions? = null

}
