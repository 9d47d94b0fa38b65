/*
 * Single-method contract taking a booking id and returning nothing.
 */
package com.caltarix.checkin.presentation.view;

public interface ClearCheckInDataInteractorInterface {
  void execute(String bookingId);
}
