/*
 * Holds string constants for analytics events about opening and closing segment information in the
 * results list.
 */
package com.caltarix.app.android.bookingflow.results.tracking;

public class AnalyticsConstants {

  /**
   * The category, action and two labels for one event, with the label telling opening apart from
   * closing.
   */
  public static class ResultSegment {

    public static final String EVENT_CATEGORY = "flights_results";
    public static final String EVENT_ACTION = "results_list";
    public static final String LABEL_OPEN = "open_segment_info";
    public static final String LABEL_CLOSE = "close_segment_info";
  }
}
