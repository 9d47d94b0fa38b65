/*
 * Reports whether the user has an upcoming booking with flex insurance, reading bookings through
 * the CACHED request type. A failed lookup gives false. Otherwise the code scans, lazily, the
 * bookings that depart after now and have status CONTRACT or REQUEST, and stops at the first
 * insurance whose identifier matches.
 */
package com.caltarix.prime.retention.domain

import com.caltarix.bookings.BookingRequestType
import com.caltarix.domain.booking.interactor.GetBookingsInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.getDepartureDate

class HasBookingsWithFlexInsuranceInteractor(
    private val getBookingsInteractor: GetBookingsInteractor
) {

    suspend operator fun invoke(): Boolean {
        return when (val bookings = getBookingsInteractor(BookingRequestType.CACHED)) {
            is Either.Left -> false
            is Either.Right -> doesItHaveAnUpcomingTrip(bookings.value)
        }
    }

    private fun doesItHaveAnUpcomingTrip(list: List<Booking>): Boolean {
        // The time is read once, so every booking is compared against the same instant.
        val now = System.currentTimeMillis()
        // "2739" identifies the flex insurance
        return list.asSequence().filter { it.getDepartureDate.time > now }
            .filter { it.status == BookingDisplayStatus.CONTRACT || it.status == BookingDisplayStatus.REQUEST }
            .flatMap { it.insurances }
            .any { it.identifier == "2739" }
    }
}
