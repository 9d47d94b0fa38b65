package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The vehicle's model name and the "or similar" wording that goes with it.
 */
data class VehMakeModel(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("OrSimilar")
    val orSimiliar: String? = null
)
