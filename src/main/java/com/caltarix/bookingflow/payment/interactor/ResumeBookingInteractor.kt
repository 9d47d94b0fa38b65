/*
 * Resumes a booking by delegating straight to ResumeBookingNetController and returning its
 * MslError or BookingResponse unchanged; as a function type, an instance is called like a
 * function.
 */
package com.caltarix.bookingflow.payment.interactor

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeBooking
import com.caltarix.data.net.controllers.ResumeBookingNetController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

class ResumeBookingInteractor(private val resumeBookingNetController: ResumeBookingNetController) : (ResumeBooking) -> Either<MslError, BookingResponse> {

    override operator fun invoke(resumeBooking: ResumeBooking): Either<MslError, BookingResponse> {
        return resumeBookingNetController.invoke(resumeBooking)
    }
}
