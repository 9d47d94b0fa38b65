/*
 * Bundles a supplier's rating breakdown with its overall score, review count, logo and waiting
 * time.
 */
package garnofen.core.ui.modules.vehicle.detail.model

data class VehicleRatingUiData(
    val ratings: List<VehicleRating>,
    val overallReview: Double,
    val totalReviews: Int,
    val supplierLogo: String,
    val waitingTime: Int
)
