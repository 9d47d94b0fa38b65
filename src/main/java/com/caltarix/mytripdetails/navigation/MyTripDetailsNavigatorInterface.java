/*
 * Declares the navigation actions the trip details screen can call, plus the extra keys for
 * passing the origin, booking id and upcoming booking.
 */
package com.caltarix.mytripdetails.navigation;

import com.caltarix.domain.mytrips.BookingCalendarModel;
import com.caltarix.presenter.BaseNavigatorInterface;

public interface MyTripDetailsNavigatorInterface extends BaseNavigatorInterface {

  String EXTRA_COME_FROM = "come_from";
  String EXTRA_BOOKING_ID = "booking_id";
  String EXTRA_UPCOMING_BOOKING = "upcoming_booking ";

  void navigateBack();

  void exitFromNavigator();

  void addToCalendar(BookingCalendarModel bookingCalendarModel);
}
