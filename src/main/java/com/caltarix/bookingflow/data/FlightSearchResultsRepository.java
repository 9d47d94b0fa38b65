package com.caltarix.bookingflow.data;

import com.caltarix.bookingflow.results.entity.FlightSearchResults;

/**
 * Holds FlightSearchResults through update and obtain, with save and restore as separate
 * persistence calls.
 */
public interface FlightSearchResultsRepository {

  void update(FlightSearchResults flightSearchResults);

  void save();

  void restore();

  FlightSearchResults obtain();

}
