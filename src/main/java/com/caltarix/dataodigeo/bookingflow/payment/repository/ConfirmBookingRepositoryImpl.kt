/*
 * Confirms a V5 booking by calling the stored-credit-card confirmation controller and turning its
 * Either result into the repository's DomainError-based contract.
 */
package com.caltarix.dataodigeo.bookingflow.payment.repository

import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequestV5
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponseV5
import com.caltarix.bookingflow.payment.data.ConfirmBookingRepository
import com.caltarix.bookingflow.payment.entity.error.ConfirmBookingWithStoredCreditCardError
import com.caltarix.dataodigeo.bookingflow.net.controller.ConfirmBookingWithStoredCreditCardNetController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError

class ConfirmBookingRepositoryImpl(
    private val confirmBookingWithStoredCreditCardNetController: ConfirmBookingWithStoredCreditCardNetController
) : ConfirmBookingRepository {

    override fun confirmBookingV5(
        bookingRequest: BookingRequestV5,
        bookingId: Long
    ): Either<DomainError, BookingResponseV5> {
        // Any Left from the controller is replaced by a fresh
        // ConfirmBookingWithStoredCreditCardError, so the controller's own error detail does not
        // reach callers; a Right passes its response through unchanged.
        return when (val result = confirmBookingWithStoredCreditCardNetController(bookingRequest, bookingId)) {
            is Either.Left -> ConfirmBookingWithStoredCreditCardError().toLeft()
            is Either.Right -> result.value.toRight()
        }
    }
}
