/*
 * Booking response outcomes a QA configuration can force.
 */
package com.caltarix.msl.model.qamode.response;

//QA Mode Configuration options for Booking responses
public enum BookingResponseStatusTestConfigurationDTO {
    BROKEN_FLOW, BOOKING_ERROR, BOOKING_PAYMENT_RETRY, BOOKING_STOP;

    /**
     * Exact, case-sensitive name match through valueOf. Unknown text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static BookingResponseStatusTestConfigurationDTO fromValue(String bookingResponseStatus) {
        return BookingResponseStatusTestConfigurationDTO.valueOf(bookingResponseStatus);
    }
}
