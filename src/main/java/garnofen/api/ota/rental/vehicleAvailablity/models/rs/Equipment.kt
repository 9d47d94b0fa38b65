package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Data model class for Equipment.
 *
 */
class Equipment(
    @SerializedName("EquipType")
    var equipType: String? = null,
    @SerializedName("Description")
    var description: String? = null
)
