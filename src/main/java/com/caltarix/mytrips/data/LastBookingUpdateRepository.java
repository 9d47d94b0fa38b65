/*
 * Declares setters and getters for a last-update Long, per trip or overall.
 */
package com.caltarix.mytrips.data;

public interface LastBookingUpdateRepository {

  void setLastUpdate(String tripId);

  void setLastUpdate();

  Long getLastUpdate(String tripId);

  Long getLastUpdate();
}
