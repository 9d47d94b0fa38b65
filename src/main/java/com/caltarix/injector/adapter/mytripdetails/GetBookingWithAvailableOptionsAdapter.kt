/*
 * Gives my-trip-details the suspending lookup of a booking with its available options by
 * delegating to the ancillaries interactor.
 */
package com.caltarix.injector.adapter.mytripdetails

import com.caltarix.ancillaries.interactor.GetBookingWithAvailableOptionsInteractor
import com.caltarix.domain.booking.FlightBookingWithAvailableOptionsResponse
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.mytripdetails.domain.GetBookingWithAvailableOptionsInterface

/**
 * Keeps my-trip-details independent of the ancillaries module; both arguments go to the
 * interactor as they are.
 */
class GetBookingWithAvailableOptionsAdapter(
    private val interactor: GetBookingWithAvailableOptionsInteractor
) : GetBookingWithAvailableOptionsInterface {
    /**
     * Callers must be in a coroutine. Any MslError comes from the interactor, because the adapter
     * adds no checks, retries or mapping of its own.
     */
    override suspend fun invoke(
        bookingId: String,
        buyerEmail: String
    ): Either<MslError, FlightBookingWithAvailableOptionsResponse> {
        return interactor.invoke(bookingId, buyerEmail)
    }
}
