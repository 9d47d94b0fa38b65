/*
 * Callback receiving a departure city, arrival city and int position together.
 */
package com.caltarix.presentation.bookingflow.search.callback;

import com.caltarix.domain.entities.geo.City;

public interface FlipSegmentListener {

  void onFlip(City departureCity, City arrivalCity, int position);
}
