package com.caltarix.bookingflow.payment.entity.error

import com.caltarix.domain.entities.error.DomainError

/**
 * A credit card could not be saved.
 */
class CreditCardSaveError : DomainError
