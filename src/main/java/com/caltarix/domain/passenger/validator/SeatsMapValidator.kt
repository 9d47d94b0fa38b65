package com.caltarix.domain.passenger.validator

/**
 * Tells whether the seat map can be offered for what it is given (the travellers of a cart or a
 * booking).
 */
interface SeatsMapValidator<T> {

    fun shouldShowSeatMap(seatMap: T): Boolean
}
