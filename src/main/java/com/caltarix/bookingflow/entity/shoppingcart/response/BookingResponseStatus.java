/*
 * Outcomes a booking attempt can report, from confirmation through errors, repricing and hold.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

public enum BookingResponseStatus {

    BOOKING_ERROR,
    BOOKING_PAYMENT_RETRY,
    BOOKING_CONFIRMED,
    BOOKING_REPRICING,
    BROKEN_FLOW,
    USER_INTERACTION_NEEDED,
    BOOKING_STOP,
    ON_HOLD;

}
