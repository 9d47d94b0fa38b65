/*
 * Declares price totals for chosen seats and baggage; two variants take a Locale, the tracking
 * variant does not, and every list argument defaults to empty.
 */
package com.caltarix.ancillaries.interactor

import com.caltarix.domain.entities.ancillaries.common.SeatSelectionOption
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.mytrips.BaggageOption
import java.util.Locale

interface CalculateAncillariesPriceInteractor {

    fun getSeatsTotalPrice(seats: List<Seat> = ArrayList(), locale: Locale): String

    fun getTotalPrice(
        seatSelectionOptions: List<SeatSelectionOption> = ArrayList(),
        baggageOptions: Collection<BaggageOption> = ArrayList(),
        locale: Locale
    ): String

    /**
     * Default arguments declared here also apply when callers go through the interface type.
     */
    fun getTotalPriceForTracking(
        seatSelectionOptions: List<SeatSelectionOption> = ArrayList(),
        baggageOptions: Collection<BaggageOption> = ArrayList()
    ): String
}
