package com.caltarix.bookingflow.payment

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.domain.bookingflow.validators.ShoppingCartBasicValidatorImpl.Companion.BROKEN_FLOW
import com.caltarix.domain.bookingflow.validators.ShoppingCartBasicValidatorImpl.Companion.DAPI_ERROR_SUFIX
import com.caltarix.domain.bookingflow.validators.ShoppingCartBasicValidatorImpl.Companion.DAPI_INTERNAL_ERROR_SUFIX
import com.caltarix.domain.bookingflow.validators.ShoppingCartBasicValidatorImpl.Companion.INVALID_BOOKING_ID
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.entities.error.MslError

/**
 * Reads the outcome of a booking answer from its messages, with the codes the shopping cart uses:
 * an outdated booking id (the cart's session is over), an answer with no status, or any provider or
 * internal error code.
 */
class PaymentErrorHandler(private val crashlyticsController: CrashlyticsController) {

    fun hasBeenSessionTimeout(bookingResponse: BookingResponse): Boolean =
        bookingResponse.messages?.firstOrNull()?.code.let { it == INVALID_BOOKING_ID || it == BROKEN_FLOW }

    fun hasUnknownError(bookingResponse: BookingResponse): Boolean = bookingResponse.status == null

    fun hasInternalErrors(bookingResponse: BookingResponse): Boolean =
        bookingResponse.messages.orEmpty().any { message ->
            message.code?.let { it.startsWith(DAPI_INTERNAL_ERROR_SUFIX) || it.startsWith(DAPI_ERROR_SUFIX) } == true
        }

    fun trackMslError(mslError: MslError, message: String?) {
        crashlyticsController.setString(ERROR_CODE_KEY, mslError.errorCode?.name.orEmpty())
        crashlyticsController.log(message.orEmpty())
        crashlyticsController.trackNonFatal(mslError)
    }

    private companion object {
        const val ERROR_CODE_KEY = "PaymentErrorCode"
    }
}
