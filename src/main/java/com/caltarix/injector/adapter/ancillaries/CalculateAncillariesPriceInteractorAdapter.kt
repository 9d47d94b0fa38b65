/*
 * Exposes the ancillaries price calculator to the booking flow by forwarding each total-price
 * request unchanged to CalculatePriceInteractor. Every total comes back as a String, and the
 * display totals take a locale argument.
 */
package com.caltarix.injector.adapter.ancillaries

import com.caltarix.ancillaries.domain.interactor.common.CalculatePriceInteractor
import com.caltarix.ancillaries.interactor.CalculateAncillariesPriceInteractor
import com.caltarix.domain.entities.ancillaries.common.SeatSelectionOption
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.mytrips.BaggageOption
import java.util.Locale

class CalculateAncillariesPriceInteractorAdapter(private val priceCalculator: CalculatePriceInteractor) :
    CalculateAncillariesPriceInteractor {

    override fun getTotalPrice(
        selectedSeats: List<SeatSelectionOption>,
        selectedBaggage: Collection<BaggageOption>,
        locale: Locale
    ): String {
        return priceCalculator.getTotalPrice(selectedSeats, selectedBaggage, locale)
    }

    /**
     * Works on raw Seat values rather than SeatSelectionOption and leaves baggage out.
     */
    override fun getSeatsTotalPrice(selectedSeats: List<Seat>, locale: Locale): String {
        return priceCalculator.getSeatsTotalPrice(selectedSeats, locale)
    }

    /**
     * Takes no locale, unlike the display totals, so the tracking string cannot depend on a
     * caller's locale.
     */
    override fun getTotalPriceForTracking(
        seats: List<SeatSelectionOption>,
        selectedBaggages: Collection<BaggageOption>
    ): String {
        return priceCalculator.getTotalPriceForTracking(seats, selectedBaggages)
    }
}
