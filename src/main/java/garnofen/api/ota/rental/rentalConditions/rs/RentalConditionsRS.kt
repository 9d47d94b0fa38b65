/*
 * Top-level response of the rental-conditions call, extending OTA_RS with the list of returned
 * condition blocks.
 */
package garnofen.api.ota.rental.rentalConditions.rs

import garnofen.api.common.rs.OTA_RS
import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class RentalConditionsRS(
    @JsonAdapter(ForceListAdapter::class)
    @SerializedName("RentalConditions")
    val rentalConditions: List<RentalConditions>) : OTA_RS()
