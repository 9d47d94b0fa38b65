package garnofen.core.ui.modules.vehicle.list.usecases

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import java.util.Calendar

/**
 * Derives free-cancellation eligibility from availability items and session data.
 */
class CancellationPolicyUseCase(
    private val sessionData: SessionData
) {

    companion object {
        /**
         * Only policies counted in hours before pickup are compared; anything else is ignored.
         */
        private const val BEFORE_PICKUP = "BeforePickup"
        private const val UNIT_TYPE = "Hour"
    }

    /**
     * Finds the max free cancellation time from a list of availability items.
     * Only considers items with cancellation policy type "BeforePickup" and "Hour" units.
     */
    fun freeCancellationMaxHours(availabilityItems: List<AvailabilityItem>): Int {
        // An item whose policy exists but has a different applicability or unit is dropped here
        // and never counted.
        val pairList: List<AvailabilityItem> = availabilityItems.filter { item ->
            val cancellationPolicy = item.infoWrapper?.cancellationPolicy()?.takeIf {
                it.applicability == BEFORE_PICKUP &&
                    it.unitType == UNIT_TYPE
            }
            cancellationPolicy != null
        }

        val freeCancellationQuantityList = pairList.mapNotNull { item ->
            item.infoWrapper?.cancellationPolicy()?.quantity?.toInt()
        }
        // With no matching items the result is 0, which isFreeCancellationAvailable treats as no
        // free cancellation.
        return freeCancellationQuantityList.maxOrNull() ?: 0
    }

    /**
     * Gets the free cancellation hours from the currently booked transport.
     */
    fun freeCancellationHours(): Int = sessionData.transport().rentalItem()?.let { rentalItem ->
        rentalItem.infoWrapper?.cancellationPolicy()?.takeIf {
            // Uses the same filter as freeCancellationMaxHours, so both report 0 for non-hourly or
            // non-before-pickup policies.
            it.applicability == BEFORE_PICKUP &&
                it.unitType == UNIT_TYPE
        }
    }?.quantity?.toInt() ?: 0

    /**
     * Determines whether free cancellation info should be shown.
     */
    fun shouldShowFreeCancellation(
        isOverHourlyRate: Boolean,
        freeCancellationMaxHours: Int
    ): Boolean = isOverHourlyRate && isFreeCancellationAvailable(freeCancellationMaxHours)

    /**
     * Free cancel is available 24hr before or 48hr before pickup.
     */
    private fun isFreeCancellationAvailable(freeCancellationMaxHours: Int): Boolean {
        val pickupDateTime = sessionData.rentalCore().pickupDateTime
        // Both bounds are "now" plus whole days, e.g. 10:00 today gives 10:00 tomorrow, so the
        // time of day counts too.
        val tomorrow = Calendar.getInstance().apply {
            add(Calendar.DATE, 1)
        }

        val dayAfterTomorrow = Calendar.getInstance().apply {
            add(Calendar.DATE, 2)
        }

        // Only exactly 24 or 48 hours qualify; 72, for example, returns false.
        return when (freeCancellationMaxHours) {
            24 -> pickupDateTime.after(tomorrow)
            48 -> pickupDateTime.after(dayAfterTomorrow)
            else -> false
        }
    }
}
