/*
 * Reports two ancillary feedback events: a move to trips after success, keyed by booking id, and a
 * phone call.
 */
package com.caltarix.presentation.ancillaries;

public interface AncillariesFeedbackTrackingInterface {

  void trackNavigatesToMyTripsOnSuccess(String bookingId);

  void trackMakesPhoneCall();
}
