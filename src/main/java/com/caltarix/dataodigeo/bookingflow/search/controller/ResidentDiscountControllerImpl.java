/*
 * Finds the resident itinerary in the market's list that matches a given origin and destination
 * city. findFor only delegates to applyResidentDiscount. That method walks the list in order. For
 * each entry, it picks one code per side, either the city's country code or its IATA code, and
 * compares both sides with the entry. The market is supplied once in the constructor and is read
 * again on every lookup, so changes to its list show up in later calls.
 */
package com.caltarix.dataodigeo.bookingflow.search.controller;

import com.caltarix.bookingflow.search.controller.ResidentDiscountController;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.ResidentItinerary;
import com.caltarix.domain.entities.geo.City;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ResidentDiscountControllerImpl implements ResidentDiscountController {

  private Market market;

  public ResidentDiscountControllerImpl(Market market) {
    this.market = market;
  }

  @Override
  public ResidentItinerary findFor(City origin, City destination) {
    return applyResidentDiscount(origin, destination);
  }

  @Override
  public ResidentItinerary applyResidentDiscount(City origin, City destination) {
    List<ResidentItinerary> residentItinerariesList = market.getResidentItineraries();
    // The list is read before this check, so a null market fails there. A null city or a null list
    // returns null instead.
    if (origin == null || destination == null || residentItinerariesList == null) {
      return null;
    }
    for (ResidentItinerary residentItinerariesInList : residentItinerariesList) {
      String originForResident = setOriginCode(origin, residentItinerariesInList);
      String destinationForResident = setDestinationCode(destination, residentItinerariesInList);
      // Both sides must match, and the first matching entry wins, so list order settles overlaps.
      // If nothing matches, the method falls through and returns null.
      if (originForResident != null && destinationForResident != null && originForResident.equals(
          residentItinerariesInList.getOrigin()) && destinationForResident.equals(
          residentItinerariesInList.getDestination())) {
        return residentItinerariesInList;
      }
    }

    return null;
  }

  /**
   * Returns the country code when it equals the entry's origin, and otherwise the IATA code. For
   * example, for a city with country "XX" and IATA "AAA", an entry with origin "XX" matches on
   * country, while an entry with origin "AAA" matches on IATA.
   */
  private String setOriginCode(City origin, ResidentItinerary residentItinerariesInList) {
    String countryCode = origin.getCountryCode();

    return !Objects.equals(countryCode, residentItinerariesInList.getOrigin()) ? origin
        .getIataCode() : countryCode;
  }

  /**
   * Makes the same country-or-IATA choice as setOriginCode, against the entry's destination.
   */
  private String setDestinationCode(City destination, ResidentItinerary residentItinerariesInList) {
    String countryCode = destination.getCountryCode();
    return !Objects.equals(countryCode, residentItinerariesInList.getDestination()) ? destination
        .getIataCode() : countryCode;
  }
}
