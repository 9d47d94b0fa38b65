/*
 * Converts between TravelType and StoredSearch.TripType through two fixed lookup maps, one for
 * each direction, which hold the same three pairings in reverse.
 */
package com.caltarix.bookingflow.search.entity;

import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.entities.user.StoredSearch;

import java.util.HashMap;
import java.util.Map;

public class TravelTypeMapper {

  private static final Map<TravelType, StoredSearch.TripType> travelTypeTripTypeMap
      = new HashMap<>() {
    {
      put(TravelType.SIMPLE, StoredSearch.TripType.O);
      put(TravelType.ROUND, StoredSearch.TripType.R);
      put(TravelType.MULTIDESTINATION, StoredSearch.TripType.M);
    }
  };

  private static final Map<StoredSearch.TripType, TravelType> tripTypeTravelTypeMap =
      new HashMap<>() {
        {
          put(StoredSearch.TripType.O, TravelType.SIMPLE);
          put(StoredSearch.TripType.R, TravelType.ROUND);
          put(StoredSearch.TripType.M, TravelType.MULTIDESTINATION);
        }
      };

  public TravelType from(StoredSearch.TripType tripType) {
    // Any trip type missing from the map falls back to ROUND, and so does null because
    // HashMap.get(null) finds no entry; UNKNOWN, for example, becomes ROUND.
    return null == tripTypeTravelTypeMap.get(tripType) ? TravelType.ROUND :
        tripTypeTravelTypeMap.get(tripType);
  }

  public StoredSearch.TripType from(TravelType travelType) {
    // Any travel type other than the three mapped ones, or null, becomes TripType.UNKNOWN.
    return null == travelTypeTripTypeMap.get(travelType) ? StoredSearch.TripType.UNKNOWN :
        travelTypeTripTypeMap.get(travelType);
  }
}
