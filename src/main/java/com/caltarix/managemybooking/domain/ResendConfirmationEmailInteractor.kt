/*
 * Asks the repository to resend a booking's confirmation email and returns a DomainError or a
 * SendEmailResponse. It also declares a nested MSLError type that implements DomainError.
 */
package com.caltarix.managemybooking.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.managemybooking.domain.model.SendEmailResponse

class ResendConfirmationEmailInteractor(private val manageMyBookingRepository: ManageMyBookingRepository) : (String) -> Either<DomainError, SendEmailResponse> {

    class MSLError : DomainError

    override fun invoke(bookingId: String): Either<DomainError, SendEmailResponse> {
        return manageMyBookingRepository.resendConfirmationEmail(bookingId)
    }
}
