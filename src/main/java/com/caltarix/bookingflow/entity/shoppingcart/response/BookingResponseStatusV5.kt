/*
 * Groups a booking response status with a text description and error type.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response

class BookingResponseStatusV5(
    val status: BookingResponseStatus,
    val description: String,
    val errorType: ErrorType
)
