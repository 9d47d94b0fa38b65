package com.caltarix.bookingflow.payment.entity.error

import com.caltarix.domain.entities.error.DomainError

/**
 * A stored credit card could not be updated.
 */
class CreditCardUpdateError : DomainError
