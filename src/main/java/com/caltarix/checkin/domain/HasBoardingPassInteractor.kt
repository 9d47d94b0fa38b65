/*
 * Asks the check-in repository whether a booking has a boarding pass, passing only the booking's
 * identifier and returning the repository's Either unchanged.
 */
package com.caltarix.checkin.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.Booking

class HasBoardingPassInteractor(private val checkInRepository: CheckInRepository) {
    operator fun invoke(booking: Booking): Either<DomainError, Boolean> {
        return checkInRepository.hasBoardingPass(booking.identifier)
    }
}
