/*
 * Exposes two repository calls for one booking. Invoking it requests the invoice email and returns
 * a DomainError or a SendEmailResponse, while a separate method reports whether the invoice item
 * should be shown.
 */
package com.caltarix.managemybooking.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.managemybooking.domain.model.SendEmailResponse

class RequestInvoiceEmailInteractor(private val manageMyBookingRepository: ManageMyBookingRepository) : (String) -> Either<DomainError, SendEmailResponse> {

    override fun invoke(bookingId: String): Either<DomainError, SendEmailResponse> = manageMyBookingRepository.requestInvoiceEmail(bookingId)

    fun checkIfValidInvoiceItemToShowInView(bookingId: String): Boolean = manageMyBookingRepository.checkIfValidInvoiceItemToShowInView(bookingId)

}
