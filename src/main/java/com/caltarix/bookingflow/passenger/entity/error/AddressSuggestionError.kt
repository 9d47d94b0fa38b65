package com.caltarix.bookingflow.passenger.entity.error

import com.caltarix.domain.entities.error.DomainError

/**
 * The address autocomplete or the place lookup failed.
 */
class AddressSuggestionError : DomainError
