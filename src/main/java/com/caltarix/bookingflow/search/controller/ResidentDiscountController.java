/*
 * Declares lookups that return a ResidentItinerary for a given pair of origin and destination
 * cities.
 */
package com.caltarix.bookingflow.search.controller;

import com.caltarix.domain.entities.ResidentItinerary;
import com.caltarix.domain.entities.geo.City;

public interface ResidentDiscountController {

  ResidentItinerary findFor(City originCity, City destinationCity);

  ResidentItinerary applyResidentDiscount(City originCity, City destinationCity);
}
