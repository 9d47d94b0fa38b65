/*
 * Declares boolean checks for a booking id and an email address.
 */
package com.caltarix.interactors;

public interface CheckerInteractorInterface {

  boolean checkBookingId(String bookingId);

  boolean checkEmail(String email);
}
