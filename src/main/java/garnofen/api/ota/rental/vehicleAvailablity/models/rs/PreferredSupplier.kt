package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Data model class for PreferredSupplier.
 *
 */
data class PreferredSupplier(
    @SerializedName("action")
    val action: String
)
