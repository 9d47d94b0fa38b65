/*
 * Declares one call mapping a booking identifier string to a string.
 */
package com.caltarix.presentation.bookingdetails;

public interface GetManageMyBookingLastUpdateInteractor {
  String invoke(String bookingId);
}
