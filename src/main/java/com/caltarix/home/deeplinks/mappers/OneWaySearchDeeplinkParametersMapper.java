/*
 * Builds the query string for a one-way search deeplink from the first segment only: type, from,
 * to and dep, then the passenger counts and the direct, resident, class and internalSearch flags.
 * Each pair is built into its own local string, and the pieces are joined at the end.
 */
package com.caltarix.home.deeplinks.mappers;

import com.caltarix.domain.entities.search.DeeplinkSearch;
import com.caltarix.domain.entities.search.Segment;

import java.util.Date;

public class OneWaySearchDeeplinkParametersMapper extends SearchDeeplinkParametersMapper {

  @Override
  public String from(DeeplinkSearch search) {
    String type = getFirstParameterForDeeplink(TYPE, travelTypeMapper.from(search.getTravelType())
        .toString());
    // Segments after the first are ignored, and a search with no segments fails at get(0).
    String from = getParameterForDeeplink(FROM, search.getSegments()
        .get(0)
        .getOrigin()
        .getIataCode());
    String to = getParameterForDeeplink(TO, search.getSegments()
        .get(0)
        .getDestination()
        .getIataCode());
    Date outboundDate = search.getSegments()
        .get(0)
        .getOutboundDate();
    // Keys here have no index suffix, unlike the multi-trip keys from0 and to0.
    String departureTime = getParameterForDeeplink(DEPARTURE_TIME, deeplinkDateFormat.format(outboundDate));
    String adults = getParameterForDeeplink(ADULTS, String.valueOf(search.getPassengers()
        .getAdults()));
    String children = getParameterForDeeplink(CHILDREN, String.valueOf(search.getPassengers()
        .getChildren()));
    String infants = getParameterForDeeplink(INFANTS, String.valueOf(search.getPassengers()
        .getBabies()));
    String direct= getParameterForDeeplink(DIRECT, String.valueOf(search.wantDirectFlights()));
    String resident = getParameterForDeeplink(RESIDENT, String.valueOf(search.isResident()));
    String cabinClass = getParameterForDeeplink(CLASS, search.getCabinClass()
        .name());
    String autoExecute = getParameterForDeeplink(INTERNAL_SEARCH, String.valueOf(search.isAutoExecute()));

    // This join order is the parameter order of the link. The type pair leads because it alone
    // begins with "?", and the round-trip subclass appends ret after all of it, so ret follows
    // internalSearch.
    return type + from + to + departureTime + adults + children + infants + direct + resident +
        cabinClass + autoExecute;
  }
}
