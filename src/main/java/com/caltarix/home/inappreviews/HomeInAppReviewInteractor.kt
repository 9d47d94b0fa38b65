/*
 * Acts as a no-argument Boolean check for showing an in-app review. It returns false when the A/B
 * test disallows reviews or any booking is stored, and otherwise returns true once the stored open
 * count reaches three.
 */
package com.caltarix.home.inappreviews

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.data.ab.ABTestController

class HomeInAppReviewInteractor(
    private val bookingsRepository: BookingsRepository,
    private val inAppReviewsRepository: InAppReviewsRepository,
    private val abTestController: ABTestController
) : () -> Boolean {

    companion object {
        private const val MINIMUM_TIMES_OPEN = 3
    }

    override fun invoke(): Boolean {
        if (!abTestController.shouldShowInAppReviews()) return false
        val storedBookings = bookingsRepository.allStoredBookings
        if (storedBookings.isNotEmpty()) return false

        val currentTimesOpen = inAppReviewsRepository.getCurrentTimesOpen()
        // Below three, each call increments the stored count: counts 0, 1 and 2 become 1, 2 and 3,
        // each returning false. The next call returns true and stops incrementing.
        if (currentTimesOpen >= MINIMUM_TIMES_OPEN) {
            return true
        } else {
            inAppReviewsRepository.saveTimesOpen(currentTimesOpen + 1)
        }
        return false
    }
}
