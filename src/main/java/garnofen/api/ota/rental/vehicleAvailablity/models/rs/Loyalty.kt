package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Data model class for Loyalty.
 *
 */
data class Loyalty(
    @SerializedName("ProgramID")
    val programId: String?,
    @SerializedName("PointsEarned")
    val pointsEarned: String?,
    @SerializedName("PointsEarnedPartner")
    val pointsEarnedPartner: String?,
    @SerializedName("PointsEarnedSupplier")
    val pointsEarnedSupplier: String?
)
