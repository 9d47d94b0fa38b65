/*
 * Outcomes of confirming a booking with a stored card: one carries the response, three mark
 * distinct failure kinds.
 */
package com.caltarix.bookingflow.payment.data

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse

sealed class BookingResult {
    class BookingResponseWithStoredCreditCard(val bookingResponse: BookingResponse) : BookingResult()
    object OnSessionTimeOut : BookingResult()
    object OnGeneralError : BookingResult()
    object OnInternalError : BookingResult()
}
