/*
 * Adapts the seats library's generic seat map validator to the passenger domain's
 * SeatsMapValidator, keeping the same seat map type T.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.domain.passenger.validator.SeatsMapValidator
import com.caltarix.seats.presentation.validator.SeatsSeatMapValidator

class SeatsMapValidatorAdapter<T>(
    private val validator: SeatsSeatMapValidator<T>
) : SeatsMapValidator<T> {

    /**
     * The visibility decision comes entirely from the wrapped validator.
     */
    override fun shouldShowSeatMap(seatMap: T): Boolean {
        return validator.shouldShowSeatMap(seatMap)
    }
}
