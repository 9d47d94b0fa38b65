/*
 * Sends the alternatives consent flag for a booking and email through the net controller. A Right
 * response is passed through unchanged. Any Left is replaced with a new UnknownError, so callers
 * never see the controller's own error.
 */
package com.caltarix.incidents.alternatives.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.error.UnknownError
import com.caltarix.incidents.domain.controllers.BookingIncidentsNetController

class UpdateAlternativesConsentInteractor(
    private val dataSource: BookingIncidentsNetController
) : (String, String, Boolean) -> Either<DomainError, Unit> {

    override fun invoke(bookingId: String, email: String, isAlternativesAllowed: Boolean): Either<DomainError, Unit> =
        when (
            val response = dataSource.updateConsent(
                bookingId,
                email,
                isAlternativesAllowed
            )
        ) {
            is Either.Left -> Either.Left(UnknownError())
            is Either.Right -> response
        }
}
