/*
 * Declares a lookup that returns a booking's last update as a string, formatted with a given date
 * mask.
 */
package com.caltarix.mytripdetails.domain;

public interface GetLastBookingUpdateInterface {

  String getLastUpdate(String bookingId, String dateMask);
}
