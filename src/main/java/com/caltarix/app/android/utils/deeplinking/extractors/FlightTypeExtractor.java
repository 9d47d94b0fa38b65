package com.caltarix.app.android.utils.deeplinking.extractors;

import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.bookingflow.search.entity.TravelTypeMapper;
import com.caltarix.domain.entities.user.StoredSearch;
import com.caltarix.domain.helpers.DateHelperInterface;

/**
 * The trip type of the link: "O" one way, "R" round trip, "M" multi-destination. Any other value
 * fails the link, as valueOf throws IllegalArgumentException.
 */
public class FlightTypeExtractor implements DeepLinkingExtractor {

  private final TravelTypeMapper travelTypeMapper = new TravelTypeMapper();

  @Override
  public void extractParameter(final SearchOptions.Builder builder,
      final String key, final String value, final DateHelperInterface dateHelper) {
    builder.setTravelType(travelTypeMapper.from(StoredSearch.TripType.valueOf(value)));
  }
}
