/*
 * Builds the supplier rating panel from the current rental item in the session.
 * vehicleRatingUiData collects five category ratings, the overall score, the review count, the
 * waiting time and a logo address. buildRatings and supplierLogo look the rental item up again
 * themselves, while the other values use the info read once in vehicleRatingUiData. When data is
 * missing the panel falls back to an empty list, zeros or an empty logo string.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase

import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData
import java.util.Locale

class SupplierRatingsUseCase(private val sessionData: SessionData) {

    fun vehicleRatingUiData(): VehicleRatingUiData {
        // Read once here and shared by the overall, total and waiting-time helpers.
        val infoWrapper = sessionData.transport().rentalItem()?.infoWrapper
        return VehicleRatingUiData(
            ratings = buildRatings(),
            overallReview = overallReviewRating(infoWrapper),
            totalReviews = totalReviews(infoWrapper),
            supplierLogo = supplierLogo(),
            waitingTime = waitingTime(infoWrapper)
        )
    }

    /**
     * Holds either all five ratings in the fixed order price, car, desk, pickup, dropoff, or none
     * when the item has no info wrapper.
     */
    private fun buildRatings(): List<VehicleRating> {
        val result = mutableListOf<VehicleRating>()

        val infoWrapper = sessionData.transport().rentalItem()?.infoWrapper

        infoWrapper?.let {
            result.addAll(
                listOf(
                    VehicleRating(R.string.supplier_price, it.priceReview),
                    VehicleRating(R.string.supplier_car, it.carReview),
                    VehicleRating(R.string.supplier_desk, it.deskReview),
                    VehicleRating(R.string.supplier_pickup, it.pickupReview),
                    VehicleRating(R.string.supplier_dropoff, it.dropoffReview)
                )
            )
        }

        return result
    }

    private fun overallReviewRating(infoWrapper: Info?): Double {
        // A null wrapper and a null score both give 0.0, so no data shows the same as a zero
        // score.
        return if (infoWrapper?.overallReview != null) {
            infoWrapper.overallReview!!
        } else {
            0.0
        }
    }

    private fun totalReviews(infoWrapper: Info?): Int {
        // Same fallback: missing info or a missing count gives 0 reviews.
        return if (infoWrapper?.totalReviews != null) {
            infoWrapper.totalReviews!!
        } else {
            0
        }
    }

    private fun waitingTime(infoWrapper: Info?): Int {
        // Missing info or a missing waiting time gives 0.
        return if (infoWrapper?.waitingTime != null) {
            infoWrapper.waitingTime!!
        } else {
            0
        }
    }

    private fun supplierLogo(): String {
        val sessionItem = sessionData.transport().rentalItem()
        val supplierId = sessionItem?.vendor?.companyShortName
        // No short name gives an empty string. With a name but no logo id, the vendor image
        // template is used, keyed by the name with spaces removed and lowercased, so "Fast Rent"
        // becomes "fastrent". With a logo id, the id goes into the image-service template with
        // fixed height 72, width 180 and dpr 2.
        return if (supplierId.isNullOrEmpty()) {
            ""
        } else {
            val supplierImageId = sessionItem?.infoWrapper?.logo
            if (supplierImageId.isNullOrEmpty()) {
                String.format(
                    "https://cdn.vendor-images.example/otaimages/vendor/large/%s.jpg",
                    supplierId.replace(" ", "").lowercase(Locale.getDefault())
                )
            } else {
                String.format(
                    "https://supplier-images.example/car/%s.pdf?h=72&w=180&dpr=2",
                    supplierImageId
                )
            }
        }
    }
}
