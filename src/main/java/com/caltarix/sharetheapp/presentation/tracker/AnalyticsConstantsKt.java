/*
 * String constants for an analytics event: an action, a category and a label value.
 */
package com.caltarix.sharetheapp.presentation.tracker;

public final class AnalyticsConstantsKt {

  public static final String ACTION_TRIP_DETAILS = "trip_details";
  public static final String CATEGORY_FLIGHTS_SUMMARY = "flights_summary";
  public static final String LABEL_PARTIAL_MYTRIPS_SHARE = "share";
}
