package com.caltarix.bookingflow.payment.data

import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequestV5
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponseV5
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

/**
 * Books the shopping cart with the V5 booking request.
 */
interface ConfirmBookingRepository {

    fun confirmBookingV5(bookingRequest: BookingRequestV5, bookingId: Long): Either<DomainError, BookingResponseV5>
}
