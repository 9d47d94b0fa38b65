/*
 * Confirms a booking by delegating directly to ConfirmBookingNetController and passing its Either
 * of MslError or BookingResponse back unchanged.
 */
package com.caltarix.bookingflow.payment.interactor

import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequest
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.data.net.controllers.ConfirmBookingNetController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

/**
 * Implementing the function type lets callers invoke an instance as confirmBooking(request) and
 * pass it wherever that function type is expected.
 */
class ConfirmBookingInteractor(private val confirmBookingNetController: ConfirmBookingNetController) : (BookingRequest) -> Either<MslError, BookingResponse> {

    override operator fun invoke(bookingRequest: BookingRequest): Either<MslError, BookingResponse> {
        return confirmBookingNetController.invoke(bookingRequest)
    }
}
