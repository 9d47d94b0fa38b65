/*
 * Declares the tracking events a seat-selection presenter reports, each tied to a Booking. Seven
 * of the ten also carry the number of selected seats, while skip-to-check-in, navigate-back and
 * cancel take only the booking.
 */
package com.caltarix.ancillaries.presentation.checkin.tracker;

import com.caltarix.domain.entities.mytrips.Booking;

public interface SeatSelectionPresenterTracker {

  void trackSkipToCheckin(Booking booking);

  void trackContinueCheckOut(Booking booking, int numberSelectedSeats);

  void trackClickOnSeatsSelection(Booking booking, int numberSelectedSeats);

  void trackClickOnSeatsChange(Booking booking, int numberSelectedSeats);

  void trackClickOnRemoveAllSeats(Booking booking, int numberSelectedSeats);

  void trackConfirmRemoveAllSeats(Booking booking, int numberSelectedSeats);

  void trackRejectRemoveAllSeats(Booking booking, int numberSelectedSeats);

  void trackNagIsShownToUser(Booking booking, int numberSelectedSeats);

  void trackNavigateBack(Booking booking);

  void trackCancel(Booking booking);
}
