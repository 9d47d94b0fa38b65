/*
 * Declares per-booking storage of a last check-in request time; the setter takes no time value.
 */
package com.caltarix.mytripdetails.domain;

public interface LastCheckInRequestRepository {

  Long getLastUpdate(String bookingId);

  void setLastUpdate(String bookingId);

}
