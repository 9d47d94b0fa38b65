/*
 * Four constants whose names each also appear in BookingResponseStatus; the two types are not
 * linked in code.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

public enum BookingResponseStatusTestConfiguration {
    BROKEN_FLOW,
    BOOKING_ERROR,
    BOOKING_PAYMENT_RETRY,
    BOOKING_STOP
}
