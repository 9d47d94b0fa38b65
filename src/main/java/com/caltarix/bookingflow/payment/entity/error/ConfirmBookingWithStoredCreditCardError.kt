package com.caltarix.bookingflow.payment.entity.error

import com.caltarix.domain.entities.error.DomainError

/**
 * Booking with a stored credit card failed.
 */
class ConfirmBookingWithStoredCreditCardError : DomainError
