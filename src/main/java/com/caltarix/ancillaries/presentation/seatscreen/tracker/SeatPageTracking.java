package com.caltarix.ancillaries.presentation.seatscreen.tracker;

/**
 * Analytics of the seat screen in the booking funnel, and the non-fatal report of a pricing
 * breakdown problem.
 */
public interface SeatPageTracking {

  void trackContinueButtonWithSeats();

  void trackContinueButtonWithoutSeats();

  void trackBackButton();

  void trackInfoButton();

  void trackSeatNagShown();

  void trackConfirmRemoveAllSeats();

  void trackRejectRemoveAllSeats();

  void trackInitSeatScreen();

  void trackNonFatalPricingBreakdown(String bookingId);
}
