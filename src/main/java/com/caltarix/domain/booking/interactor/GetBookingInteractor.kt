/*
 * Looks up one booking by id, email and imported flag through the repository and unwraps the
 * result. It can be called as a three-argument function returning a nullable booking.
 */
package com.caltarix.domain.booking.interactor

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.entities.mytrips.Booking

import kotlin.jvm.functions.Function3

class GetBookingInteractor(
    private val bookingsRepository: BookingsRepository
) : Function3<String, String, Boolean, Booking?> {
    override operator fun invoke(
        bookingId: String,
        email: String,
        isImported: Boolean
    ): Booking? = bookingsRepository.getBooking(bookingId, email, isImported).get()
}
