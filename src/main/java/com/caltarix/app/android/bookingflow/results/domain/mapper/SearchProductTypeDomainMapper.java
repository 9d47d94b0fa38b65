/*
 * Translates the booking-flow request product type into the msl flight model's product type. Only
 * FLIGHT and TRAIN are mapped, so any other value or null yields null.
 */
package com.caltarix.app.android.bookingflow.results.domain.mapper;

import com.caltarix.bookingflow.entity.dc.request.SearchProductType;

import java.util.HashMap;

public class SearchProductTypeDomainMapper {

  private static final HashMap<SearchProductType, com.caltarix.msl.model.flight.SearchProductType> DTOSearchProductTypeMapper =
      new HashMap<SearchProductType, com.caltarix.msl.model.flight.SearchProductType>() {{
        put(SearchProductType.FLIGHT, com.caltarix.msl.model.flight.SearchProductType.FLIGHT);
        put(SearchProductType.TRAIN, com.caltarix.msl.model.flight.SearchProductType.TRAIN);
      }};

  /**
   * Callers must handle a null result, since unmapped and null inputs both come back as null from
   * the lookup.
   */
  public com.caltarix.msl.model.flight.SearchProductType parse(SearchProductType productType) {
    return DTOSearchProductTypeMapper.get(productType);
  }
}
