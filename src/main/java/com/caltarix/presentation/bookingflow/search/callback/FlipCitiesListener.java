/*
 * Callback that receives a new departure and arrival city pair.
 */
package com.caltarix.presentation.bookingflow.search.callback;

import com.caltarix.domain.entities.geo.City;

public interface FlipCitiesListener {

  void onFlip(City newDepartureCity, City newArrivalCity);
}
