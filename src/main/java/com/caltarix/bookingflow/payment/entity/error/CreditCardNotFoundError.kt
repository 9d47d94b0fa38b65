package com.caltarix.bookingflow.payment.entity.error

import com.caltarix.domain.entities.error.DomainError

/**
 * The credit card to update is not among the stored ones.
 */
class CreditCardNotFoundError : DomainError
