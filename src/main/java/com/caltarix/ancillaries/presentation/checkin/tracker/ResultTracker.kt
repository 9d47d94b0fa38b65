/*
 * Base class for the two confirmation result trackers. It resolves the current booking from the
 * funnel info repository and the bookings repository, and declares the four events that every
 * subclass must implement.
 */
package com.caltarix.ancillaries.presentation.checkin.tracker

import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.mytrips.Booking

abstract class ResultTracker(
    private val ancillariesFunnelInfoRepo: AncillariesFunnelInfoRepository,
    private val ancillariesBookingsRepository: AncillariesBookingsRepository
) {

    // Booking of the current funnel, or null when no funnel info or booking id is set
    fun getBooking(): Booking? {
        // A Left from obtain gives null, and so does a Right whose bookingId is null; only with a
        // booking id is the bookings repository asked.
        return when (val funnelInfo = ancillariesFunnelInfoRepo.obtain()) {
            is Either.Left -> null
            is Either.Right -> funnelInfo.value.bookingId?.let { ancillariesBookingsRepository.getBooking(it) }
        }
    }

    /**
     * Each subclass implements all four hooks, and an empty body is how a subclass records nothing
     * for an event.
     */
    abstract fun trackConfirmationScreenShown()
    abstract fun trackReturnButtonClick()
    abstract fun trackPhoneCallButtonClick()
    abstract fun trackBackButtonClick()
}
