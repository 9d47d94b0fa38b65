package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * How many upgrade offers there are for the vehicle.
 */
data class UpSell(
    @SerializedName("Count")
    val count: String? = null
)
