/*
 * Turns a shopping cart and a booking response into a Booking, saves a detail record built by a
 * second mapper, and returns the mapped booking. The response's booking status picks the display
 * status: CONTRACT and REQUEST map to the values of the same name, and every other status becomes
 * REJECT. Any exception thrown while mapping or saving is caught and returned as a Left.
 */
package com.caltarix.bookingflow.interactor

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.bookingflow.mapper.FlightBookingToBookingMSLDetailMapper
import com.caltarix.bookingflow.mapper.ShoppingCartToFlightBookingMapper
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus

class ShoppingCartToFlightBookingInteractor(private val bookingsRepository: BookingsRepository) {
    fun invoke(
        shoppingCart: ShoppingCart,
        bookingResponse: BookingResponse
    ): Either<Error, Booking> {
        val flightBookingStatus: BookingDisplayStatus
        when (bookingResponse.bookingDetail.bookingStatus) {
            BookingStatus.CONTRACT -> {
                flightBookingStatus = BookingDisplayStatus.CONTRACT
            }

            BookingStatus.REQUEST -> {
                flightBookingStatus = BookingDisplayStatus.REQUEST
            }

            else -> {
                flightBookingStatus = BookingDisplayStatus.REJECT
            }
        }
        return try {
            // The returned booking and the saved record come from different mappers, so the stored
            // object is not the one returned.
            val flightBooking: Booking =
                ShoppingCartToFlightBookingMapper()
                    .map(shoppingCart, flightBookingStatus, bookingResponse.bookingDetail)
            bookingsRepository.saveBooking(
                FlightBookingToBookingMSLDetailMapper().map(
                    shoppingCart,
                    bookingResponse.bookingDetail
                )
            )
            flightBooking.onSuccess()
        } catch (flightBookingMappingException: Exception) {
            // The Left is built from the exception's cause, not the exception itself, and onError
            // wraps that cause once more in a new Error.
            Error(flightBookingMappingException.cause).onError()
        }
    }

    private fun Booking.onSuccess(): Either.Right<Booking> = this.toRight()
    private fun Error.onError(): Either.Left<Error> = Error(this.cause).toLeft()
}
