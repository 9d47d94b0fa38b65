package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding an optional OnArrival string, defaulting to null.
 */
data class DebitCard(
    @SerializedName("OnArrival")
    val onArrival: String? = null)
