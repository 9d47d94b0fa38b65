/*
 * Maps each search widget type to the segments controller that drives its form. The controllers
 * are built once per Content, so repeated lookups return the same instance. A type with no entry,
 * null included, gets a new round-trip controller each time.
 */
package com.caltarix.app.android.view.custom.search;

import com.caltarix.presentation.bookingflow.search.contract.SegmentsController;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType;

import java.util.HashMap;
import java.util.Map;

public class Content {

  private final Map<SearchWidgetType, SegmentsController> CONTENT = new HashMap<>();

  public Content() {
    CONTENT.put(SearchWidgetType.ROUND, new RoundSegmentController());
    CONTENT.put(SearchWidgetType.ONEWAY, new OneWaySegmentController());
    CONTENT.put(SearchWidgetType.MULTI, new MultiSegmentController());
  }

  public SegmentsController obtainFor(SearchWidgetType type) {
    SegmentsController result = CONTENT.get(type);
    return result != null ? result : new RoundSegmentController();
  }
}
