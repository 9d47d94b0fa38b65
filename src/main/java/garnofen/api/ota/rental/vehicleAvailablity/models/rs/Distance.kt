package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Data model class for Distance Info.
 *
 */
class Distance(
    @SerializedName("Measure")
    val measure: String? = null,
    @SerializedName("Unit")
    val unit: String? = null
)
