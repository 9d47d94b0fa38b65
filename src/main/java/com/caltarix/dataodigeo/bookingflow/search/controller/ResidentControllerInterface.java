/*
 * Contract for a source that returns the full list of resident itineraries.
 */
package com.caltarix.dataodigeo.bookingflow.search.controller;

import com.caltarix.domain.entities.ResidentItinerary;

import java.util.List;

public interface ResidentControllerInterface {

  List<ResidentItinerary> getItineraries();
}
