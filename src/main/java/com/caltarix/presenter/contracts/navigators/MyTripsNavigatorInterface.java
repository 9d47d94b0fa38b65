/*
 * Declares moves out of the trips list: details by booking id with list position and optional
 * animation, details from a booking without transition, past trips, search, login, import and
 * app-rate feedback.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.data.entity.booking.Booking;
import com.caltarix.presenter.BaseNavigatorInterface;

public interface MyTripsNavigatorInterface extends BaseNavigatorInterface {

  void navigateToTripDetails(String bookingId, boolean animateActivity, int position);

  void navigateToTripDetailsWithoutTransition(Booking booking);

  void navigateToPastTripDetails(String bookingId, int position);

  void navigateToSearchFlights();

  void navigateToLogin();

  void navigateToImportMyTrips();

  void navigateToAppRatePositiveFeedback();

  void navigateToAppRateNegativeFeedback();
}
