/*
 * Builds the query string for a multi-trip search deeplink. It starts with a type pair, then adds
 * an origin, destination and departure date for each segment, then the passenger counts and the
 * direct, resident, class and internalSearch flags. Keys, separators and the date formatter all
 * come from the base mapper, and every pair is appended to one StringBuilder in that fixed order.
 */
package com.caltarix.home.deeplinks.mappers;

import com.caltarix.domain.entities.search.DeeplinkSearch;
import com.caltarix.domain.entities.search.Segment;

import java.util.Date;

public class MultiTripSearchDeeplinkParametersMapper extends SearchDeeplinkParametersMapper {

  @Override
  public String from(DeeplinkSearch search) {
    StringBuilder stringBuilder = new StringBuilder();
    // The type pair alone uses the first-parameter helper, so the result starts with "?" and every
    // later pair starts with "&"; putting another pair before it would leave the "?" in the
    // middle.
    stringBuilder.append(getFirstParameterForDeeplink(TYPE, travelTypeMapper.from(search.getTravelType())
        .toString()));
    // Segment keys carry the loop index: the first segment writes from0, to0 and dep0, the second
    // writes from1, to1 and dep1. An empty segment list writes no segment pairs at all.
    for (int i = 0; i < search.getSegments()
        .size(); i++) {
      String fromParameter = FROM + i;
      String toParameter = TO + i;
      String departureParameter = DEPARTURE_TIME + i;
      Segment segments = search.getSegments()
          .get(i);
      String segmentFrom = segments.getOrigin()
          .getIataCode();
      stringBuilder.append(getParameterForDeeplink(fromParameter, segmentFrom));
      String segmentTo = segments.getDestination()
          .getIataCode();
      stringBuilder.append(getParameterForDeeplink(toParameter, segmentTo));
      Date segmentOutboundDate = segments.getOutboundDate();
      // The shared formatter writes the date as yyyy-MM-dd with no time part.
      String departureTime = deeplinkDateFormat.format(segmentOutboundDate);
      stringBuilder.append(getParameterForDeeplink(departureParameter, departureTime));
    }
    stringBuilder.append(getParameterForDeeplink(ADULTS, String.valueOf(search.getPassengers()
        .getAdults())));
    stringBuilder.append(getParameterForDeeplink(CHILDREN, String.valueOf(search.getPassengers()
        .getChildren())));
    // The infants key takes its value from the passengers' babies count.
    stringBuilder.append(getParameterForDeeplink(INFANTS, String.valueOf(search.getPassengers()
        .getBabies())));
    stringBuilder.append(getParameterForDeeplink(DIRECT, String.valueOf(search.wantDirectFlights())));
    stringBuilder.append(getParameterForDeeplink(RESIDENT, String.valueOf(search.isResident())));
    stringBuilder.append(getParameterForDeeplink(CLASS, search.getCabinClass()
        .name()));
    stringBuilder.append(getParameterForDeeplink(INTERNAL_SEARCH, String.valueOf(search.isAutoExecute())));
    return stringBuilder.toString();
  }
}
