package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The model name and code given in the Vehicle element itself.
 */
data class VehicleVehMakeModel(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Code")
    val code: String? = null
)
