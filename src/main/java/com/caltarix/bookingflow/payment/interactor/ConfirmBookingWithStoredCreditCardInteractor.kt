/*
 * Confirms a booking paid with a stored card and sorts the server's reply into a BookingResult. A
 * failure from the repository call is passed through unchanged. A successful V5 response is first
 * mapped by BookingV5Mapper, then checked by PaymentErrorHandler. Only a reply that passes every
 * check has its collection options filtered before it is returned.
 */
package com.caltarix.bookingflow.payment.interactor

import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequestV5
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponseV5
import com.caltarix.bookingflow.payment.PaymentErrorHandler
import com.caltarix.bookingflow.payment.data.BookingResult
import com.caltarix.bookingflow.payment.data.ConfirmBookingRepository
import com.caltarix.bookingflow.payment.interactor.mapper.BookingV5Mapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption

class ConfirmBookingWithStoredCreditCardInteractor(private val confirmBookingRepository: ConfirmBookingRepository, private val bookingV5Mapper: BookingV5Mapper, private val paymentErrorHandler: PaymentErrorHandler) : (BookingRequestV5, Long) -> Either<DomainError, BookingResult> {

    override operator fun invoke(
        bookingRequest: BookingRequestV5,
        bookingId: Long
    ): Either<DomainError, BookingResult> {
        val bookingResponseEither = confirmBookingRepository.confirmBookingV5(bookingRequest, bookingId)

        return when (bookingResponseEither) {
            is Either.Left -> bookingResponseEither
            is Either.Right -> {
                val bookingResponse = bookingV5Mapper.map(bookingResponseEither.value)
                // Checks run in order, so a response that is both a session timeout and an unknown
                // error yields OnSessionTimeOut; all error outcomes here are still Right, leaving
                // Left for repository failures.
                val bookingResult: BookingResult = when {
                    paymentErrorHandler.hasBeenSessionTimeout(bookingResponse) -> BookingResult.OnSessionTimeOut
                    paymentErrorHandler.hasUnknownError(bookingResponse) -> BookingResult.OnGeneralError
                    paymentErrorHandler.hasInternalErrors(bookingResponse) -> BookingResult.OnInternalError
                    else -> {
                        // Mutates the mapped response in place; a null option list stays null.
                        bookingResponse.collectionOptions?.let {
                            bookingResponse.collectionOptions = checkAllowedPaymentMethods(it)
                        }
                        BookingResult.BookingResponseWithStoredCreditCard(bookingResponse)
                    }
                }

                Either.Right(bookingResult)
            }
        }
    }

    /**
     * Keeps options whose method type is non-null, in their original order: [A(type set), B(type
     * null)] gives [A], and an empty list gives an empty list.
     */
    private fun checkAllowedPaymentMethods(collection: List<ShoppingCartCollectionOption>): List<ShoppingCartCollectionOption> {
        val collectionOptions = mutableListOf<ShoppingCartCollectionOption>()
        for (paymentMethod in collection) {
            if (paymentMethod.method.type != null) {
                collectionOptions.add(paymentMethod)
            }
        }
        return collectionOptions
    }
}
