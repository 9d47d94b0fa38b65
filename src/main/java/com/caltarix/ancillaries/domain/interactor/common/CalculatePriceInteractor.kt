/*
 * Adds up the prices of chosen seats and baggage options with BigDecimal and returns the sum as
 * text. The display methods show the amount followed by the market's currency symbol for the given
 * locale, and the tracking method shows a whole number rounded up. The total price for display and
 * the tracking total both use calculateTotalPrice, so they start from the same sum.
 */
package com.caltarix.ancillaries.domain.interactor.common

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.ancillaries.common.SeatSelectionOption
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.mytrips.BaggageOption
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.ceil

class CalculatePriceInteractor(
    private val market: Market
) {

    fun getTotalPrice(
        selectedSeats: List<SeatSelectionOption> = ArrayList(),
        selectedBaggage: Collection<BaggageOption> = ArrayList(),
        locale: Locale
    ): String = calculateTotalPrice(selectedSeats, selectedBaggage).formatPrice(market.localeEntity.getCurrencySymbol(locale))

    /**
     * Seats not marked selected are left out, so an empty list or one with no selected seats gives
     * "0" followed by the symbol.
     */
    fun getSeatsTotalPrice(
        selectedSeats: List<Seat>,
        locale: Locale
    ): String = selectedSeats.filter { it.isSelected }.map { it.totalPrice.amount }.fold(BigDecimal.ZERO, BigDecimal::add).formatPrice(
        market.localeEntity.getCurrencySymbol(locale)
    )

    /**
     * The sum goes through Double and is rounded up, so 12.01 gives "13" while 12.00 stays "12".
     */
    fun getTotalPriceForTracking(
        seats: List<SeatSelectionOption> = ArrayList(),
        selectedBaggage: Collection<BaggageOption> = ArrayList()
    ): String = ceil(
        calculateTotalPrice(seats, selectedBaggage).toDouble()
    ).toInt().toString()

    private fun calculateTotalPrice(
        selectedSeats: List<SeatSelectionOption>,
        selectedBaggage: Collection<BaggageOption>
    ) = selectedBaggage.map { it.price.amount }.fold(BigDecimal.ZERO, BigDecimal::add)
        .add(selectedSeats.map { it.price.amount }.fold(BigDecimal.ZERO, BigDecimal::add))

    private fun BigDecimal.formatPrice(currencySymbol: String) = String.format(PRICE_FORMAT, this.toString(), currencySymbol)

    companion object {
        private const val PRICE_FORMAT = "%s %s"
    }
}
