package com.caltarix.seats.domain.interactor

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.seats.domain.providers.SeatsLocaleUtils
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository
import java.math.BigDecimal

/**
 * This class formats price of seats of a post purchase booking.
 */
class PostPurchaseFormatPriceInteractorImpl(
    seatsSelectedBookingIdRepository: SeatsSelectedBookingIdRepository,
    bookingsRepository: BookingsRepository,
    private val localeUtils: SeatsLocaleUtils
) : FormatPriceInteractor {
    /**
     * Fixed once at construction, so later changes to the selected booking id are not reflected
     * here.
     */
    private val booking: Booking?

    /**
     * This method formats the price which has received as a parameter, using the same locale of the booking.
     *
     * @return formatted price.
     * @param totalPrice the price of seats selected after add them.
     */
    override fun formatPrice(totalPrice: BigDecimal): String {
        // Without a booking the symbol is empty, leaving the price followed by a trailing space.
        val symbol = if (booking == null) "" else localeUtils.getSymbol(booking.locale)
        // Price comes first, then symbol, e.g. "12.50 EUR"-style output with a single space
        // between.
        return String.format(PRICE_FORMAT, totalPrice.toString(), symbol)
    }

    companion object {
        private const val PRICE_FORMAT = "%s %s"
    }

    init {
        // Runs when the instance is created; the stored booking is fetched using the currently
        // selected booking id.
        booking = bookingsRepository.getStoredBooking(seatsSelectedBookingIdRepository.obtain()).get()
    }
}
