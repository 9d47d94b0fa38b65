/*
 * Translates a SearchTravelConfiguration into the SearchWidgetType used by the search widget.
 * SIMPLE becomes ONEWAY, while ROUND and MULTI keep their names. Any configuration not in the map
 * yields null.
 */
package com.caltarix.app.android.view.custom.search;

import com.caltarix.app.android.model.SearchTravelConfiguration;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType;

import java.util.HashMap;
import java.util.Map;

public class SearchTravelMapper {

  /**
   * The map is filled in the constructor and read-only afterwards.
   */
  private final Map<SearchTravelConfiguration, SearchWidgetType> WIDGET_TYPE_MAP = new HashMap<>();

  public SearchTravelMapper() {
    WIDGET_TYPE_MAP.put(SearchTravelConfiguration.ROUND, SearchWidgetType.ROUND);
    WIDGET_TYPE_MAP.put(SearchTravelConfiguration.SIMPLE, SearchWidgetType.ONEWAY);
    WIDGET_TYPE_MAP.put(SearchTravelConfiguration.MULTI, SearchWidgetType.MULTI);
  }

  public SearchWidgetType toWidgetType(SearchTravelConfiguration segmentOptionConfiguration) {
    return WIDGET_TYPE_MAP.get(segmentOptionConfiguration);
  }
}
