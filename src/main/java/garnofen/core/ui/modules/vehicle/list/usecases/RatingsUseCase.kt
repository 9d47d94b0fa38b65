package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.utils.CTSettings

/**
 * A missing review is read as 0.0, so it gets 3 stars, and decimalRating returns 0.0 for it.
 */
class RatingsUseCase(
    private val ctSettings: CTSettings
) {

    /**
     * Emits a star rating based on the given availabilityItem
     */
    fun starRating(availabilityItem: AvailabilityItem): Float =
        when (availabilityItem.infoWrapper?.overallReview ?: 0.0) {
            in 8.0..10.0 -> 5f
            in 6.0..7.9 -> 4f
            else -> 3f
        }

    /**
     * Emits the decimal rating based on the given availabilityItem
     */
    fun decimalRating(availabilityItem: AvailabilityItem): Double =
        availabilityItem.infoWrapper?.overallReview
            ?: 0.0

    /**
     * Emits the ratingType provided in [CTSettings]
     */
    fun ratingType(): String =
        ctSettings.findPartner()?.ratingType ?: ""

    /**
     * Emits `true` if [enableRatings] is equal true or was not found in [CTSettings]
     */
    fun enableRatings(): Boolean =
        ctSettings.findPartner()?.enableRatings ?: true
}
