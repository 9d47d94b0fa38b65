package com.caltarix.domain.utils;

import com.caltarix.domain.mytrips.BookingCalendarModel;

/**
 * Adds the flights of a booking to the device's calendar.
 */
public interface CalendarHelperInterface {

  void addBookingToCalendar(BookingCalendarModel bookingCalendarModel);
}
