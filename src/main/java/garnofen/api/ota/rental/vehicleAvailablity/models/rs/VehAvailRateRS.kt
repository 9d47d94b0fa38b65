package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.common.rs.OTA_RS
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Reply to the availability request: the vehicles of every supplier, or the errors.
 */
class VehAvailRateRS(
    @SerializedName("VehAvailRSCore")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehAvailRSCore: VehAvailRSCore? = null
) : OTA_RS()
