package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Display settings of one vehicle: its position in the list and whether its supplier is preferred
 * ("1").
 */
data class Config(
    @SerializedName("OrderBy")
    val orderBy: String? = null,
    @SerializedName("Preferred")
    val preferred: String? = null
)
