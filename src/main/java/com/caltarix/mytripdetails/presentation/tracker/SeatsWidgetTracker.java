/*
 * Declares the two tracking callbacks for a booking's seats widget: when it is shown and when its
 * button is clicked.
 */
package com.caltarix.mytripdetails.presentation.tracker;

import com.caltarix.domain.entities.mytrips.Booking;

public interface SeatsWidgetTracker {

  void seatsWidgetShown(Booking booking);

  void seatsWidgetButtonClick(Booking booking);
}
