/*
 * For ROUND trips, builds the return as leg 1: it gets the 'ret' date and leg 0's cities swapped,
 * so 'from' and 'to' must come before 'ret' in the link. For any other travel type the parsed date
 * is discarded.
 */
package com.caltarix.app.android.utils.deeplinking.extractors;

import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.helpers.DateHelperInterface;

import java.util.List;

public class ReturnDateExtractor implements DeepLinkingExtractor {

  @Override
  public void extractParameter(final SearchOptions.Builder builder,
      final String key, final String value, final DateHelperInterface dateHelper) {
    final long milliseconds = dateHelper.dateToMiliseconds(value, "yyyy-MM-dd");

    if (builder.getTravelType() == TravelType.ROUND) {
      builder.addDepartureDate(1, milliseconds);
      final List<FlightSegment> segments = builder.getFlightSegments();
      final FlightSegment leg0 = segments.get(0);
      builder.addDeparture(1, leg0.getArrivalCity().getIataCode());
      builder.addArrival(1, leg0.getDepartureCity().getIataCode());
    }
  }
}
