/*
 * Decides whether a booking has incidents worth showing. Only CONTRACT bookings are checked, and
 * any error from GetIncidentsInteractor means false.
 */
package com.caltarix.incidents.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus

class HasIncidentsInteractor(private val getIncidentsInteractor: GetIncidentsInteractor) {
    operator fun invoke(booking: Booking): Boolean {
        if (booking.status != BookingDisplayStatus.CONTRACT) {
            return false
        }
        // The cache flag is passed as false. A success counts when its groups are non-empty or its
        // first status is not UNKNOWN; GetIncidentsInteractor supplies a list that starts with
        // OPENTICKET_WAITING.
        return when (val incidentsEither = getIncidentsInteractor(booking, false)) {
            is Either.Left -> false
            is Either.Right -> incidentsEither.value.incidentGroups?.isNotEmpty() == true || incidentsEither.value.mostRelevantStatuses.first() != MostRelevantStatus.UNKNOWN
        }
    }
}
